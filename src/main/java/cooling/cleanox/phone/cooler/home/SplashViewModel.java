package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialActivity;

/**
 * Adds nothing beyond BaseInterstitialActivity except this constructor.
 */
public class SplashViewModel extends BaseInterstitialActivity {

    public SplashViewModel(BaseView context){
        super(context);
    }
}
