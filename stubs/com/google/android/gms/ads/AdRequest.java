/*
 * STAND-IN for the ad SDK's ad request (com.google.android.gms.ads): an empty request, built by
 * its builder, for the stand-in InterstitialAd that never loads an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
