/*
 * Stand-in for the Google Mobile Ads SDK (no version of it that resolves is served here): a plain
 * test-ad service with only the members this app calls. A non-empty unit id is filled with a test ad
 * that names it; an empty one fails. Results are posted to the main looper.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** The stand-in's ad server: posts the test ad when the unit id is non-empty, else the error. */
public final class TestAdService {

    private TestAdService() {
    }

    public static void fill(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError("No ad unit id"));
            } else {
                onLoaded.run();
            }
        });
    }
}
