/*
 * Waits one second after the success animation ends, then runs OpenTipAndFinishRunnable. It passes
 * itself so the runnable can reach the activity through successListener.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.os.Handler;
import android.view.animation.Animation;

class SuccessFinishListener implements Animation.AnimationListener {
    final SuccessAnimationListener successListener;

    SuccessFinishListener(SuccessAnimationListener successListener) {
        this.successListener = successListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        (new Handler()).postDelayed(new OpenTipAndFinishRunnable(this), 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
