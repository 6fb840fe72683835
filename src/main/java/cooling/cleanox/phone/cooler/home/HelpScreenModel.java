/*
 * Gives a screen a view model whose behaviour comes wholly from BaseInterstitialViewModel, built
 * from the screen's BaseView.
 */
package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialViewModel;

/**
 * Adds nothing beyond BaseInterstitialViewModel except this constructor.
 */
public class HelpScreenModel extends BaseInterstitialViewModel {

    public HelpScreenModel(BaseView context){
        super(context);
    }
}
