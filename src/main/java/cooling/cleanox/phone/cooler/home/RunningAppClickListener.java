/*
 * Toggles the selected flag of a tapped ProcessInfo row; killSelectedProcesses later reads that
 * flag to pick which processes to kill.
 */
package cooling.cleanox.phone.cooler.home;

import android.view.View;

import cooling.cleanox.mvvmframework.adapter.OnItemClickListener;
import cooling.cleanox.phone.cooler.model.ProcessInfo;

class RunningAppClickListener implements OnItemClickListener {
    final RunningAppsViewModel viewModel;

    RunningAppClickListener(RunningAppsViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void onItemClick(View v, Object model) {
        ProcessInfo item = (ProcessInfo) model;
        item.setSelected(!item.isSelected());
    }
}
