package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialActivity;

/**
 * Adds nothing beyond BaseInterstitialActivity except this constructor.
 */
public class CoolDownScreenModel extends BaseInterstitialActivity {

    public CoolDownScreenModel(BaseView context){
        super(context);
    }
}
