// Stand-in for the Facebook Audience Network SDK, with only the members this app calls: see NativeAd.
package com.facebook.ads;

public interface Ad {
}
