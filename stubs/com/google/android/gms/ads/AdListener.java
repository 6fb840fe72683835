// Stand-in for the mobile ads library's AdListener (the real library is not served by the registry).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }
}
