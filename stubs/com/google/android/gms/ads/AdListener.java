// Stand-in for the Google Mobile Ads SDK, with only the members this app calls: see TestAdService.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
