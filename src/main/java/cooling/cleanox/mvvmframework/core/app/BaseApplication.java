package cooling.cleanox.mvvmframework.core.app;

import android.app.Application;

import cooling.cleanox.mvvmframework.base.view.BaseView;

/**
 * The application is the view that view models are made with, until an activity takes them.
 */
public class BaseApplication extends Application implements BaseView {
}
