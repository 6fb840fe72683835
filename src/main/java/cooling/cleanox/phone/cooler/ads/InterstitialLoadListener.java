package cooling.cleanox.phone.cooler.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the owning view model so the loaded ad can be reached through its field.
 */
class InterstitialLoadListener extends AdListener {
    final BaseInterstitialActivity ad;

    InterstitialLoadListener(BaseInterstitialActivity ad) {
        this.ad = ad;
    }

    // Shows the interstitial as soon as it has loaded
    @Override
    public void onAdLoaded() {
        ad.interstitialAd.show();
        super.onAdLoaded();
    }
}
