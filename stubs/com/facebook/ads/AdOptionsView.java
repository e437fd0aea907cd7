// Stand-in for the Facebook Audience Network SDK, with only the members this app calls: see NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad-choices mark of a test ad: a plain label. */
public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("Ad");
    }
}
