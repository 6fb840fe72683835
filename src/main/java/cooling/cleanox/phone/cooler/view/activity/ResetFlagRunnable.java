/*
 * Runnable that sets MainActivity.backPressedOnce back to false each time it runs; it keeps no
 * other state.
 */
package cooling.cleanox.phone.cooler.view.activity;

class ResetFlagRunnable implements Runnable {
    final MainActivity activity;

    ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run()
    {
    	activity.backPressedOnce = false;
    }
}
