// Stand-in for the ad service's load error.
package k1;

public class m_2 {

	private final String message;

	public m_2(String message) {
		this.message = message;
	}

	public String c() {
		return message;
	}
}
