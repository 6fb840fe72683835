/*
 * Ties the fan sound to CoolDownActivity's fan animation. On start it schedules
 * StartFanSoundRunnable 1.9 s later, but only in normal ringer mode. On end it stops the shared
 * player if it is playing.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.media.AudioManager;
import android.os.Handler;
import android.view.animation.Animation;

import cooling.cleanox.phone.cooler.util.DeviceUtils;

class FanAnimationListener implements Animation.AnimationListener {
    final CoolDownActivity activity;

    FanAnimationListener(CoolDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Starts the fan sound after a delay, only in normal ringer mode
        if (DeviceUtils.getAudioManager(this.activity).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            (new Handler()).postDelayed(new StartFanSoundRunnable(this), 1900L);
        }

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The null check covers a player that MediaPlayer.create could not build and one that
        // onDestroy has released.
        if (this.activity.soundPlayer != null && this.activity.soundPlayer.isPlaying()) {
            this.activity.soundPlayer.stop();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
