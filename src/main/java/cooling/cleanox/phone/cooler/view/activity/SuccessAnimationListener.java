/*
 * Continues the cool-down sequence when the highlight animation ends. It hides the highlight,
 * shows the message, title and icon, and runs one show_success animation on all three. It records
 * the current time as the last cool time in CoolerStatus and hands the next step to
 * SuccessFinishListener. That time opens the two-minute window that the other screens check.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.CoolDownBinding;
import cooling.cleanox.phone.cooler.util.CoolerStatus;

class SuccessAnimationListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    SuccessAnimationListener(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((CoolDownBinding) this.activity.binding).highLight.setVisibility(View.INVISIBLE);
        // One Animation instance is shared by the three views so they appear in step.
        Animation successAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.show_success);
        ((CoolDownBinding) this.activity.binding).coolingMessage.setVisibility(View.VISIBLE);
        ((CoolDownBinding) this.activity.binding).successTitle.setVisibility(View.VISIBLE);
        ((CoolDownBinding) this.activity.binding).successIcon.setVisibility(View.VISIBLE);
        ((CoolDownBinding) this.activity.binding).successIcon.startAnimation(successAnimation);
        ((CoolDownBinding) this.activity.binding).coolingMessage.startAnimation(successAnimation);
        ((CoolDownBinding) this.activity.binding).successTitle.startAnimation(successAnimation);
        // Recorded when the success views appear, before the one-second wait and the switch to the
        // tip screen.
        CoolerStatus.setLastCoolTime(System.currentTimeMillis());
        successAnimation.setAnimationListener(new SuccessFinishListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
