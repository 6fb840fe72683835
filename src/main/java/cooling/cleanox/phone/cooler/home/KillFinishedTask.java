/*
 * Carries the results of a kill pass to the cool-down screen: when run, it wraps the killed count
 * and freed memory in a CoolDownResult, opens CoolDownActivity with it and finishes the current
 * activity.
 */
package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.phone.cooler.event.CoolDownResult;
import cooling.cleanox.phone.cooler.view.activity.CoolDownActivity;

class KillFinishedTask implements Runnable {

    final RunningAppsViewModel viewModel;
    final int killedCount;
    final int freedMemory;

    KillFinishedTask(RunningAppsViewModel vm, int killedCount, int freedMemory) {
        viewModel = vm;
        this.killedCount = killedCount;
        this.freedMemory = freedMemory;
    }

    @Override
    public void run() {
        CoolDownResult result = new CoolDownResult(killedCount, freedMemory);

        viewModel.navigator.startActivity(CoolDownActivity.class).sendData(result);
        viewModel.getActivity().finish();
    }
}
