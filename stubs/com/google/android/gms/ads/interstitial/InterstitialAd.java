// Stand-in for the Google Mobile Ads SDK, with only the members this app calls: see TestAdService.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.TestAdService;

public class InterstitialAd {

    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        TestAdService.fill(adUnitId, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }

    /** Shows the test ad as a plain dialog. */
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Test interstitial ad")
                .setMessage(adUnitId)
                .setPositiveButton("Close", null)
                .show();
    }
}
