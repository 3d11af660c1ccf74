// Stand-in for the ad service's initialization listener.
package q1;

public interface c_2 {

	void a(b_2 status);
}
