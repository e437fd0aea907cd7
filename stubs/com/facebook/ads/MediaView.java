// Stand-in for the Facebook Audience Network SDK, with only the members this app calls: see NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Test ads have no media or icon: the view stays empty. */
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
