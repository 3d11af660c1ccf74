// Stand-in for the ad service's ad request and its builder.
package k1;

public class g_2 {

	public static class a_2 {

		public g_2 g() {
			return new g_2();
		}
	}
}
