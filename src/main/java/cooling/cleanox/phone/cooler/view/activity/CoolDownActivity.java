/*
 * Runs the cool-down screen. On creation it starts three view animations at once, each with its
 * own listener class, and prepares the fan sound. The snow listener hides both snow views when its
 * animation ends. The fan listener starts the sound after a delay and stops it at the end. The
 * highlight listener shows the success views and later leads to the tip screen. A sticky
 * CoolDownResult event, delivered on the main thread, fills the cooling message with the count and
 * formatted size. The sound player is shared with the fan classes and released in onDestroy.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cooling.cleanox.mvvmframework.base.activity.BaseActivity;
import cooling.cleanox.phone.cooler.App;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.CoolDownBinding;
import cooling.cleanox.phone.cooler.event.CoolDownResult;
import cooling.cleanox.phone.cooler.util.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoolDownActivity extends BaseActivity {
    /**
     * Read and started by FanAnimationListener and StartFanSoundRunnable. It is null when
     * MediaPlayer.create could not prepare the sound, and null again after onDestroy releases it.
     */
    MediaPlayer soundPlayer;

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getToolbarVisibility() {
        // This screen is fullscreen and has no toolbar.
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cool_down;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected members are already set when the
        // base class runs its setup.
        App.getInstance().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        Animation snowAnimation = AnimationUtils.loadAnimation(this, R.anim.snow);
        ((CoolDownBinding) this.binding).firstSnow.startAnimation(snowAnimation);
        ((CoolDownBinding) this.binding).secondSnow.startAnimation(snowAnimation);
        // One Animation object drives both snow views, so its single listener hides both of them
        // in one end callback.
        snowAnimation.setAnimationListener(new HideViewsAnimationListener(this));
        Animation fanAnimation = AnimationUtils.loadAnimation(this, R.anim.move_fan);
        ((CoolDownBinding) this.binding).fan.startAnimation(fanAnimation);
        fanAnimation.setAnimationListener(new FanAnimationListener(this));
        Animation highLightAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_high_light);
        ((CoolDownBinding) this.binding).highLight.startAnimation(highLightAnimation);
        highLightAnimation.setAnimationListener(new SuccessAnimationListener(this));
        this.soundPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.fan_sound);
        // The subscriber is sticky, so a CoolDownResult posted before this registration is still
        // delivered once the views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null, so that a fan sound start still pending finds no released player.
        if (this.soundPlayer != null) {
            this.soundPlayer.release();
            this.soundPlayer = null;
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public void onEvent(CoolDownResult result) {
        // Removing the sticky event stops a later registration, such as a new instance of this
        // screen, from receiving the same result again.
        EventBus.getDefault().removeStickyEvent(result);
        ((CoolDownBinding) this.binding).coolingMessage.setText(String.format(this.getResources().getString(R.string.message_cooling), "" + result.getCount(), DeviceUtils.formatSize(result.getSize())));
    }
}
