/*
 * Wires the cooler screens' view models into their activities. A caller gets an
 * ActivityComponentBuilder from builder(), sets the application module, and build() constructs
 * this class. initialize() then turns the builder's modules into a chain of providers: one cached
 * application provider feeds eight cached view-model providers, and each of those backs a members
 * injector. The inject overloads send each activity type to its own members injector.
 */
package cooling.cleanox.phone.cooler.injection;

import cooling.cleanox.mvvmframework.core.module.ApplicationModuleFactory;
import cooling.cleanox.phone.cooler.view.activity.CoolDownActivity;
import cooling.cleanox.phone.cooler.view.activity.CoolingTipActivity;
import cooling.cleanox.phone.cooler.view.activity.HelpActivity;
import cooling.cleanox.phone.cooler.view.activity.MainActivity;
import cooling.cleanox.phone.cooler.view.activity.RunningListActivity;
import cooling.cleanox.phone.cooler.view.activity.ScanActivity;
import cooling.cleanox.phone.cooler.view.activity.SettingsActivity;
import cooling.cleanox.phone.cooler.view.activity.SplashActivity;
import cooling.cleanox.phone.cooler.view.activity.CoolDownActivityInjector;
import cooling.cleanox.phone.cooler.view.activity.CoolingTipActivityInjector;
import cooling.cleanox.phone.cooler.view.activity.HelpActivityInjector;
import cooling.cleanox.phone.cooler.view.activity.MainActivityInjector;
import cooling.cleanox.phone.cooler.view.activity.RunningListActivityInjector;
import cooling.cleanox.phone.cooler.view.activity.ScanActivityInjector;
import cooling.cleanox.phone.cooler.view.activity.SettingsActivityInjector;
import cooling.cleanox.phone.cooler.view.activity.SplashActivityInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityInjectorImpl
implements ActivityInjector {
  /**
   * This single application provider is shared by every view-model factory below, and DoubleCheck
   * asks ApplicationModuleFactory for the application at most once per component.
   */
  private Provider applicationProvider;

  /**
   * Each view-model provider is a DoubleCheck around a factory, so one component returns one
   * instance per view-model type. For example, two MainActivity objects injected through the same
   * component both receive the same MainViewModel.
   */
  private Provider mainViewModelProvider;

  /**
   * Each members injector is built from its matching view-model provider, and the inject overload
   * for that activity type calls it.
   */
  private MembersInjector mainActivityInjector;

  private Provider scanViewModelProvider;

  private MembersInjector scanActivityInjector;

  private Provider runningListViewModelProvider;

  private MembersInjector runningListActivityInjector;

  private Provider coolDownViewModelProvider;

  private MembersInjector coolDownActivityInjector;

  private Provider coolingTipViewModelProvider;

  private MembersInjector coolingTipActivityInjector;

  private Provider helpViewModelProvider;

  private MembersInjector helpActivityInjector;

  private Provider splashViewModelProvider;

  private MembersInjector splashActivityInjector;

  private Provider settingsViewModelProvider;

  private MembersInjector settingsActivityInjector;

  /**
   * Reached through ActivityComponentBuilder.build(), which has already rejected a missing
   * application module and filled in a default CoolerModule, so initialize() can read both fields
   * directly.
   */
  ActivityInjectorImpl(ActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder with no modules set.
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  /**
   * Order matters here. Each factory captures the current value of applicationProvider when it is
   * created, and each injector captures its view-model provider the same way. Reordering these
   * steps would pass null providers along.
   */
  private void initialize(final ActivityComponentBuilder builder) {

    this.applicationProvider =
        DoubleCheck
            .provider(
                ApplicationModuleFactory
                    .create(builder.applicationModule));

    // All eight view-model factories share builder.coolerModule and the one applicationProvider,
    // and they differ only in which CoolerModule method they call.
    this.mainViewModelProvider =
        DoubleCheck
            .provider(
                MainViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.mainActivityInjector = MainActivityInjector.create(mainViewModelProvider);

    this.scanViewModelProvider =
        DoubleCheck
            .provider(
                ScanViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.scanActivityInjector = ScanActivityInjector.create(scanViewModelProvider);

    this.runningListViewModelProvider =
        DoubleCheck
            .provider(
                RunningListViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.runningListActivityInjector =
        RunningListActivityInjector.create(runningListViewModelProvider);

    this.coolDownViewModelProvider =
        DoubleCheck
            .provider(
                CoolDownViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.coolDownActivityInjector = CoolDownActivityInjector.create(coolDownViewModelProvider);

    this.coolingTipViewModelProvider =
        DoubleCheck
            .provider(
                CoolingTipViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.coolingTipActivityInjector =
        CoolingTipActivityInjector.create(coolingTipViewModelProvider);

    this.helpViewModelProvider =
        DoubleCheck
            .provider(
                HelpViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.helpActivityInjector = HelpActivityInjector.create(helpViewModelProvider);

    this.splashViewModelProvider =
        DoubleCheck
            .provider(
                SplashViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.splashActivityInjector = SplashActivityInjector.create(splashViewModelProvider);

    this.settingsViewModelProvider =
        DoubleCheck
            .provider(
                SettingsViewModelFactory.create(
                    builder.coolerModule, applicationProvider));

    this.settingsActivityInjector = SettingsActivityInjector.create(settingsViewModelProvider);
  }

  /**
   * Each inject overload does no work of its own and delegates to the members injector prepared
   * for that activity type in initialize().
   */
  @Override
  public void inject(CoolDownActivity target) {
    coolDownActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(CoolingTipActivity target) {
    coolingTipActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(HelpActivity target) {
    helpActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(MainActivity target) {
    mainActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(RunningListActivity target) {
    runningListActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(ScanActivity target) {
    scanActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(SettingsActivity target) {
    settingsActivityInjector.injectMembers(target);
  }

  @Override
  public void inject(SplashActivity target) {
    splashActivityInjector.injectMembers(target);
  }
}
