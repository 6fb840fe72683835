/*
 * Base screen that inflates its layout through data binding, attaches its view model, and relays
 * resume, pause and destroy to it. The order of steps in onCreate matters. Window flags and
 * features come before the content view. The view model gets its view before it is bound and
 * before its own onCreate runs.
 */
package cooling.cleanox.mvvmframework.base.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.BR;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds getLayoutId() to the injected view model and forwards the lifecycle to it. Subclasses set
 * viewModel before calling super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    public ViewDataBinding binding;
    public ActivityViewModel viewModel;

    protected abstract Toolbar getToolbar();

    // View.GONE means the window has no title bar of its own; the screen may set its toolbar.
    protected abstract int getToolbarVisibility();

    protected abstract int getLayoutId();

    protected boolean isFullscreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullscreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Window features must be requested before setContentView, or the request throws.
        if (getToolbarVisibility() == View.GONE) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Done first so that getActivity works during binding and in the view model's onCreate.
        viewModel.setView(this);
        binding.setVariable(BR.viewModel, viewModel);
        viewModel.onCreate();
        // Registered after onCreate, so any sticky event posted by the previous screen arrives
        // once the view model is set up.
        if (viewModel.isEventBusEnabled()) {
            EventBus.getDefault().register(viewModel);
        }
    }

    // Makes the screen's toolbar the action bar, with the home arrow.
    protected void setupToolbar() {
        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void openActivity(Class screen) {
        startActivity(new Intent(this, screen));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus bus = EventBus.getDefault();
        // Checked first because the view model registers only when isEventBusEnabled returns true.
        if (bus.isRegistered(viewModel)) {
            bus.unregister(viewModel);
        }
        // Also releases the activity for subclasses that register it.
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }
}
