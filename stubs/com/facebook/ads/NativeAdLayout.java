// Stand-in for the Facebook Audience Network SDK, with only the members this app calls: see NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }
}
