/*
 * Holds the application given at construction and returns that same instance from
 * provideApplication, for the injector that App builds with it.
 */
package cooling.cleanox.mvvmframework.core.module;

import cooling.cleanox.mvvmframework.core.app.BaseApplication;

public class ApplicationModule {
    private final BaseApplication application;

    public ApplicationModule(BaseApplication application) {
        this.application = application;
    }

    public BaseApplication provideApplication() {
        return application;
    }
}
