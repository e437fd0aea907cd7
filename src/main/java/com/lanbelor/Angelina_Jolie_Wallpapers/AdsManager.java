/*
 * Creates AdMob banner and interstitial ads whose unit ids are read through PreferenceManager.
 * BannerAdManager puts a new banner into the caller's container and starts its load.
 * ShowInterstitialAd loads an interstitial and shows it as soon as it arrives. No state is kept,
 * so each call loads a fresh ad.
 */
package com.lanbelor.Angelina_Jolie_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial ads, their unit ids taken from the settings.
 */
public class AdsManager {

    public static void BannerAdManager(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
        // Added before loading, so the view sits in the container even when the load fails.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void ShowInterstitialAd(final Activity activity) {
        String admob_interstitial_id = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        InterstitialAd.load(activity, admob_interstitial_id, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Shown the moment it arrives, over the activity passed to this call.
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }
}
