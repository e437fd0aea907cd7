/*
 * Stand-in for the Facebook Audience Network SDK (its working part is an Android dex that cannot
 * load on the JVM): a plain test-ad service with only the members this app calls. A non-empty
 * placement id is filled with a test ad whose texts name it; an empty one fails. Results are posted
 * to the main looper after loadAd returns. Clicks and impressions are not tracked.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                config.listener.onError(this, new AdError("No placement id"));
            } else {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Test ad: " + placementId;
    }

    public String getAdBodyText() {
        return "Test native ad for " + placementId;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIcon, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /** The load settings: the listener that gets the result. */
    public static class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
