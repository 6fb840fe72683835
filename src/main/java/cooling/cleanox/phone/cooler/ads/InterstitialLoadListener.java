package cooling.cleanox.phone.cooler.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps the owning view model so the loaded ad can be reached through its field.
 */
class InterstitialLoadListener extends AdListener {
    final BaseInterstitialViewModel viewModel;

    InterstitialLoadListener(BaseInterstitialViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Shows the interstitial as soon as it has loaded
    @Override
    public void onAdLoaded() {
        viewModel.interstitialAd.show();
        super.onAdLoaded();
    }
}
