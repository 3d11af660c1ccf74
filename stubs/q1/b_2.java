// Stand-in for the ad service's initialization status: nothing is read from it.
package q1;

public class b_2 {
}
