/*
 * Reaches CoolDownActivity through the two listeners that scheduled it and opens
 * CoolingTipActivity with a slide transition. It then finishes the cool-down screen, so back from
 * the tip screen does not return there.
 */
package cooling.cleanox.phone.cooler.view.activity;

import cooling.cleanox.phone.cooler.R;

class OpenTipAndFinishRunnable implements Runnable {
    final SuccessFinishListener listener;

    OpenTipAndFinishRunnable(SuccessFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.successListener.activity.openActivity(CoolingTipActivity.class);
        this.listener.successListener.activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        this.listener.successListener.activity.finish();
    }
}
