// Stand-in for the ad service's SDK entry point: no ad service runs here. It reports the
// initialization as done at once.
package com.google.android.gms.ads;

import android.content.Context;

import q1.b_2;
import q1.c_2;

public class MobileAds {

	public static void a(Context context, c_2 listener) {
		listener.a(new b_2());
	}
}
