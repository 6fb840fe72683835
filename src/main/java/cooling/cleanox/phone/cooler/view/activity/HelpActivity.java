/*
 * Shows the help layout. onCreate injects, runs the base setup and then calls setupToolbar. The
 * Home toolbar item becomes a back press, and other items go to the base class.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.HelpBinding;

public class HelpActivity extends BaseActivity {
    @Override
    protected Toolbar getToolbar() {
        return ((HelpBinding) this.binding).toolbar;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        // getToolbar reads the binding field, so this call stays after super.onCreate.
        this.setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                // Returning true marks the Home item as handled, so the base class does not
                // process it too.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
