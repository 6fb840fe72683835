/*
 * Shows the settings layout after injection and the base setup. Unlike HelpActivity, it neither
 * calls setupToolbar nor handles menu items; its toolbar binding is only returned from getToolbar.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.SettingsBinding;

public class SettingsActivity extends BaseActivity {
    @Override
    protected Toolbar getToolbar() {
        // Reads the binding, so it is only usable after the base onCreate.
        return ((SettingsBinding) this.binding).toolbar;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
