/*
 * Dagger factory that asks the module for the application on every get call.
 * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
 * returns null.
 */
package cooling.cleanox.mvvmframework.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleFactory implements Factory {
    private final ApplicationModule module;

    public ApplicationModuleFactory(ApplicationModule module) {
        this.module = module;
    }

    public static Factory create(ApplicationModule module) {
        return new ApplicationModuleFactory(module);
    }

    @Override
    public Object get() {
        return Preconditions.checkNotNull(module.provideApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
