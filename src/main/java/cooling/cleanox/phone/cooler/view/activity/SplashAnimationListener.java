/*
 * Animation listener that opens MainActivity through SplashActivity.openActivity when the
 * animation ends. Its start and repeat callbacks do nothing.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.view.animation.Animation;

class SplashAnimationListener implements android.view.animation.Animation.AnimationListener{
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation)
    {
        activity.openActivity(MainActivity.class);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
