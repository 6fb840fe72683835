/*
 * Hides both snow views of CoolDownActivity when the shared snow animation ends. GONE also removes
 * them from layout; the start and repeat callbacks do nothing.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.view.View;
import android.view.animation.Animation;

import cooling.cleanox.phone.cooler.databinding.CoolDownBinding;

class HideViewsAnimationListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    HideViewsAnimationListener(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((CoolDownBinding) this.activity.binding).firstSnow.setVisibility(View.GONE);
        ((CoolDownBinding) this.activity.binding).secondSnow.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
