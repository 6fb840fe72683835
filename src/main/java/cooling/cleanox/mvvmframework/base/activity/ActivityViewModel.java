/*
 * Base view model shared by a screen and its layout. It keeps the current view and receives
 * lifecycle calls. Through navigator it starts screens and passes data to them as sticky events.
 */
package cooling.cleanox.mvvmframework.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;

import cooling.cleanox.mvvmframework.base.view.BaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * Observable view model of one screen. BaseActivity hands it its activity before onCreate runs, so
 * getView, getContext, getActivity and navigator refer to that screen.
 */
public class ActivityViewModel extends BaseObservable {
    private BaseView view;
    public final Navigator navigator = new Navigator();

    public ActivityViewModel(BaseView view) {
        this.view = view;
    }

    /**
     * Package-private, so only BaseActivity can swap the view.
     */
    void setView(BaseView view) {
        this.view = view;
    }

    public BaseView getView() {
        return view;
    }

    public Context getContext() {
        return (Context) view;
    }

    /**
     * Valid only once the view is an activity. While the view is still the application, the cast
     * throws ClassCastException.
     */
    public Activity getActivity() {
        return (Activity) view;
    }

    // Lifecycle hooks, called by BaseActivity.
    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    // When true, BaseActivity registers this view model with EventBus after onCreate.
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * An inner class rather than a static one, so it always uses this view model's current
     * activity.
     */
    public class Navigator {
        public Navigator startActivity(Class screen) {
            getActivity().startActivity(new Intent(getContext(), screen));
            return this;
        }

        // Sticky, so the screen just started receives it once it registers.
        public Navigator sendData(Object data) {
            EventBus.getDefault().postSticky(data);
            return this;
        }
    }
}
