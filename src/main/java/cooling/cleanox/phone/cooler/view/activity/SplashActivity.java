/*
 * Shows the splash screen. After injection and the base setup it sets the progress view to 100
 * with a 15 ms delay. It then starts the app name animation, whose SplashAnimationListener
 * receives that animation's callbacks.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.SplashBinding;

public class SplashActivity extends BaseActivity {
    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getToolbarVisibility() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        ((SplashBinding) this.binding).progressView.setProgress(100);
        ((SplashBinding) this.binding).progressView.setDelayMillis(15);
        Animation appNameAnimation = AnimationUtils.loadAnimation(this, R.anim.app_name);
        ((SplashBinding) this.binding).appName.startAnimation(appNameAnimation);
        // Set right after startAnimation, before the first frame is drawn, so the listener still
        // gets the start and end callbacks.
        appNameAnimation.setAnimationListener(new SplashAnimationListener(this));
    }
}
