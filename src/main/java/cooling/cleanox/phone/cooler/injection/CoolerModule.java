/*
 * Creates each screen's view model by constructing it around the supplied BaseApplication. The
 * view-model factories in this package call these methods, and ActivityComponentBuilder creates
 * this class itself when no module is given.
 */
package cooling.cleanox.phone.cooler.injection;

import cooling.cleanox.mvvmframework.core.app.BaseApplication;
import cooling.cleanox.phone.cooler.home.CoolDownViewModel;
import cooling.cleanox.phone.cooler.home.HelpViewModel;
import cooling.cleanox.phone.cooler.home.MainViewModel;
import cooling.cleanox.phone.cooler.home.RunningAppsViewModel;
import cooling.cleanox.phone.cooler.home.ScanViewModel;
import cooling.cleanox.phone.cooler.home.SettingsViewModel;
import cooling.cleanox.phone.cooler.home.SplashViewModel;
import cooling.cleanox.phone.cooler.home.TipsViewModel;

public class CoolerModule {

	 /**
	  * Every provide method builds a new object on each call and keeps no state, so any reuse of
	  * view models comes from the DoubleCheck providers in ActivityInjectorImpl.
	  */
	 public MainViewModel provideMainViewModel(BaseApplication owner) {
           return new MainViewModel(owner);
       }
	 public ScanViewModel provideScanViewModel(BaseApplication owner) {
           return new ScanViewModel(owner);
       }
	 
	 /**
	  * RunningListViewModelFactory calls this method, which returns a RunningAppsViewModel;
	  * likewise provideCoolingTipViewModel returns a TipsViewModel for CoolingTipViewModelFactory.
	  */
	 public RunningAppsViewModel provideRunningListViewModel(BaseApplication owner) {
           return new RunningAppsViewModel(owner);
       }
	 public CoolDownViewModel provideCoolDownViewModel(BaseApplication owner) {
           return new CoolDownViewModel(owner);
       }
	 public TipsViewModel provideCoolingTipViewModel(BaseApplication owner) {
           return new TipsViewModel(owner);
       }
	 public HelpViewModel provideHelpViewModel(BaseApplication owner) {
           return new HelpViewModel(owner);
       }
	
	 public SplashViewModel provideSplashViewModel(BaseApplication owner) {
           return new SplashViewModel(owner);
       }
	 public SettingsViewModel provideSettingsViewModel(BaseApplication owner) {
           return new SettingsViewModel(owner);
       }
	 
}
