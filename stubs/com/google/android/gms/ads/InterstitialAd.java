/*
 * STAND-IN for the ad SDK's interstitial ad (com.google.android.gms.ads). No ad service can be
 * reached here: an ad never loads, so isLoaded stays false and show does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
