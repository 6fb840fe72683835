/*
 * Collects the modules needed to build an ActivityInjectorImpl, and requires that an
 * ApplicationModule be set before building.
 */
package cooling.cleanox.phone.cooler.injection;

import cooling.cleanox.mvvmframework.core.module.ApplicationModule;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilder {
  ApplicationModule applicationModule;

  CoolerModule coolerModule;

  ActivityComponentBuilder() {}

  /**
   * Throws IllegalStateException if no ApplicationModule was set, but quietly supplies a new
   * CoolerModule if none was given, so the injector never sees a null module.
   */
  public ActivityInjector build() {
    if (applicationModule == null) {
      throw new IllegalStateException(
          ApplicationModule.class.getCanonicalName() + " must be set");
    }
    if (coolerModule == null) {
      this.coolerModule = new CoolerModule();
    }
    return new ActivityInjectorImpl(this);
  }

  /**
   * Both setters reject null through checkNotNull and return this, so calls can be chained.
   */
  public ActivityComponentBuilder setApplicationModule(ApplicationModule applicationModule) {
    this.applicationModule = Preconditions.checkNotNull(applicationModule);
    return this;
  }

  public ActivityComponentBuilder setCoolerModule(CoolerModule coolerModule) {
    this.coolerModule = Preconditions.checkNotNull(coolerModule);
    return this;
  }
}
