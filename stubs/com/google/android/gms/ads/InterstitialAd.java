// Stand-in for the ad service's full-screen ad (com.google.android.gms.ads.InterstitialAd), which
// this build does not have: it is loaded once loadAd was called, and show() shows a Toast naming
// the ad unit instead of an ad. See the README.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Toast.makeText(context, "Ad: " + adUnitId, Toast.LENGTH_LONG).show();
	}
}
