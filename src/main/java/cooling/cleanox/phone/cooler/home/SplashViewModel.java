/*
 * A view model whose behaviour all comes from BaseInterstitialViewModel; construction only
 * forwards the supplied BaseView, unchanged, to the superclass constructor.
 */
package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialViewModel;

/**
 * Adds nothing beyond BaseInterstitialViewModel except this constructor.
 */
public class SplashViewModel extends BaseInterstitialViewModel {

    public SplashViewModel(BaseView context){
        super(context);
    }
}
