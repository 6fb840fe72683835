// Stand-in for the mobile ads library's InterstitialAd (the real library is not served by the
// registry): a load completes later on the main looper, as the real one does; show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds here; the library throws IllegalStateException if loadAd precedes
     * setAdUnitId, and loads can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (!loaded) {
            Log.w(TAG, "show() before the ad loaded: " + adUnitId);
            return;
        }
        Log.i(TAG, "interstitial shown: " + adUnitId + " in " + context);
    }
}
