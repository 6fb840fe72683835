/*
 * Application entry point that keeps a static handle to itself and builds the activity injector
 * once, in onCreate.
 */
package cooling.cleanox.phone.cooler;

import android.util.Log;

import cooling.cleanox.mvvmframework.core.app.BaseApplication;
import cooling.cleanox.mvvmframework.core.module.ApplicationModule;
import cooling.cleanox.phone.cooler.injection.ActivityInjector;
import cooling.cleanox.phone.cooler.injection.ActivityInjectorImpl;

/**
 * Builds the injector component that every activity injects itself with.
 */
public class App extends BaseApplication {
    /**
     * Null until onCreate has run.
     */
    private static App instance;
    private ActivityInjector component;

    public static App getInstance() {
        return instance;
    }

    public ActivityInjector getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance is non-null for the rest of the process's life.
        instance = this;
        // The module wraps this application, so the injector can supply it.
        component = ActivityInjectorImpl.builder().setApplicationModule(new ApplicationModule(this)).build();
    }

    // No analytics service runs here: the screen name is logged.
    public void trackScreen(String screenName) {
        Log.i("App", "screen: " + screenName);
    }
}
