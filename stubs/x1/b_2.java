// Stand-in for the ad service's interstitial load callback.
package x1;

import k1.m_2;

public abstract class b_2 {

	public abstract void a(m_2 adError);

	public abstract void b(a_2 ad);
}
