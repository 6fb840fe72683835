/*
 * View model base that records its screen and prepares an interstitial ad in onCreate. Subclasses
 * call requestAd to load the ad.
 */
package cooling.cleanox.phone.cooler.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import cooling.cleanox.mvvmframework.base.activity.ActivityViewModel;
import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;

/**
 * Base for view models that show an interstitial ad. onCreate must run before requestAd, because
 * requestAd uses the ad that onCreate creates.
 */
public abstract class BaseInterstitialViewModel extends ActivityViewModel {
    /**
     * Null until onCreate, then tied to the screen's activity.
     */
    InterstitialAd interstitialAd;

    public BaseInterstitialViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The screen is tracked under the class name of its view.
        App.getInstance().trackScreen(getView().getClass().getName());
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getContext().getResources().getString(R.string.interstitial_unit_id));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each call builds a fresh request. The listener set here shows the ad as soon as it loads.
     */
    protected void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad listener is set after loading starts, and it receives this view model.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
    }
}
