/*
 * Declares the injection entry point for the eight activity screens: each overload takes one
 * activity and fills in its injected members, and ActivityInjectorImpl implements it.
 */
package cooling.cleanox.phone.cooler.injection;

import cooling.cleanox.phone.cooler.view.activity.CoolDownActivity;
import cooling.cleanox.phone.cooler.view.activity.CoolingTipActivity;
import cooling.cleanox.phone.cooler.view.activity.HelpActivity;
import cooling.cleanox.phone.cooler.view.activity.MainActivity;
import cooling.cleanox.phone.cooler.view.activity.RunningListActivity;
import cooling.cleanox.phone.cooler.view.activity.ScanActivity;
import cooling.cleanox.phone.cooler.view.activity.SettingsActivity;
import cooling.cleanox.phone.cooler.view.activity.SplashActivity;

public interface ActivityInjector {
	/**
	 * The overload is picked from the argument's static type, so a target must be passed as its
	 * concrete activity class to reach the matching injector.
	 */
	void inject(CoolDownActivity target);

	void inject(CoolingTipActivity target);

	void inject(HelpActivity target);

	void inject(MainActivity target);

	void inject(RunningListActivity target);

	void inject(ScanActivity target);

	void inject(SettingsActivity target);

	void inject(SplashActivity target);
}
