package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialActivity;

/**
 * Adds nothing beyond BaseInterstitialActivity except this constructor.
 */
public class SettingsViewModel extends BaseInterstitialActivity {

    public SettingsViewModel(BaseView context){
        super(context);
    }
}
