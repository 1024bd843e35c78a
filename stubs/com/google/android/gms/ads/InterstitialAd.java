// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. There is no ad server here, so every request goes unfilled: the answer is
 * posted to the main thread and goes to the listener set by the time it is delivered.
 */
public final class InterstitialAd {

    /** The SDK's error code for a request that got no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // The unit matters only to an ad server, and there is none here.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // The SDK fetches an ad over the network; here the failure is only queued, so it reaches
        // the listener when the main looper runs.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** No request is ever filled, so no ad is ever ready. */
    public boolean isLoaded() {
        return false;
    }

    /** Only a loaded ad is shown, and none ever loads here. */
    public void show() {
    }
}
