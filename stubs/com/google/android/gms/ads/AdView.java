// Stand-in for the Google Mobile Ads SDK, with only the members this app calls: see TestAdService.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Adds a label naming the unit id instead of fetching a real banner, and ignores the request.
     */
    public void loadAd(AdRequest request) {
        TestAdService.fill(adUnitId, () -> {
            TextView text = new TextView(getContext());
            text.setText("Test banner ad: " + adUnitId);
            text.setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            addView(text);
        }, error -> Log.e("AdView", "onAdFailedToLoad: " + error.getMessage()));
    }
}
