package cooling.cleanox.phone.cooler.view.activity;

/**
 * Posted 1.9 s after the fan animation starts, and only in normal ringer mode.
 */
class StartFanSoundRunnable implements Runnable {
    final FanAnimationListener listener;

    StartFanSoundRunnable(FanAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // create() gives null when the sound cannot be prepared; onDestroy also sets it to null.
        if (this.listener.activity.soundPlayer != null) {
            this.listener.activity.soundPlayer.start();
        }
    }
}
