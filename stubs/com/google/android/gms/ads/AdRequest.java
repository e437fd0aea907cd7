// Stand-in for the Google Mobile Ads SDK, with only the members this app calls: see TestAdService.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
