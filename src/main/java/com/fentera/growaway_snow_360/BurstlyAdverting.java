package com.fentera.growaway_snow_360;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * The game's wrapper of an ad SDK that is absent from this build: it shows no ads and logs each
 * request (banner, interstitial, show/hide) instead.
 */
public class BurstlyAdverting {
	private static final String TAG = "BurstlyAdverting";

	public void init(View gameView, Activity activity) {
		Log.i(TAG, "init (no ad SDK: no ads are shown)");
	}

	public void setBannerType(byte type, String publisherId, String zoneId, int refreshSeconds) {
		Log.i(TAG, "banner " + type + " " + zoneId + " every " + refreshSeconds + " s");
	}

	public void closeBanner() {
		Log.i(TAG, "close banner");
	}

	public void showInterstitial(String appId, String zoneId) {
		Log.i(TAG, "interstitial " + zoneId);
	}

	public void onShow() {
		Log.i(TAG, "show");
	}

	public void onHide() {
		Log.i(TAG, "hide");
	}

	public void bannerExternalEventsPause() {
		Log.i(TAG, "pause banner");
	}

	public void onDestroy() {
		Log.i(TAG, "destroy");
	}
}
