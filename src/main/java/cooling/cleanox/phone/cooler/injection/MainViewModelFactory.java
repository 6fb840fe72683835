/*
 * Supplies MainViewModel objects to ActivityInjectorImpl by pairing a CoolerModule with a provider
 * of the application object.
 */
package cooling.cleanox.phone.cooler.injection;

import cooling.cleanox.mvvmframework.core.app.BaseApplication;
import cooling.cleanox.phone.cooler.home.MainViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Uncached. Each get() builds a new MainViewModel, and ActivityInjectorImpl adds reuse through
 * DoubleCheck.
 */
public final class MainViewModelFactory
implements Factory {
  private final CoolerModule coolerModule;

  private final Provider provider;

  public MainViewModelFactory(CoolerModule coolerModule, Provider provider) {
    assert coolerModule != null;
    this.coolerModule = coolerModule;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory create(CoolerModule coolerModule, Provider provider) {
    return new MainViewModelFactory(coolerModule, provider);
  }

  /**
   * Calls provider.get() on every call and casts the result to BaseApplication, so the provider
   * must yield that type or a ClassCastException follows. A null from provideMainViewModel becomes
   * a NullPointerException carrying the message below.
   */
  public MainViewModel getViewModel() {
    return Preconditions.checkNotNull(
        coolerModule.provideMainViewModel(((BaseApplication) provider.get())),
            "Cannot return null from a non-@Nullable @Provides method");
  }

@Override
public Object get() {
	return getViewModel();
}
}
