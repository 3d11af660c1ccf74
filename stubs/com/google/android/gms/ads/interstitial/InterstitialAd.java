// Stand-in for the ad service's interstitial ad: there is no network, so a load succeeds at once
// and showing it only logs that it was asked to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

	/**
	 * Ignores the context, unit id and request, and calls onAdLoaded before returning, never
	 * onAdFailedToLoad. The SDK's load makes a network request and calls back later.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
		callback.onAdLoaded(new InterstitialAd());
	}

	/**
	 * The SDK's show opens a full-screen ad; this one does nothing on screen.
	 */
	public void show(Activity activity) {
		Log.i("Ads", "Stand-in interstitial asked to show");
	}
}
