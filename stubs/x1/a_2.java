// Stand-in for the ad service's interstitial ad: there is no network, so a load succeeds at once
// and showing it only logs that it was asked to show.
package x1;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import k1.g_2;

public class a_2 {

	public static void b(Context context, String adUnitId, g_2 request, b_2 callback) {
		callback.b(new a_2());
	}

	public void e(Activity activity) {
		Log.i("Ads", "Stand-in interstitial asked to show");
	}
}
