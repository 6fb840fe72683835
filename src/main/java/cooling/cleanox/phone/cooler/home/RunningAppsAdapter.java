/*
 * Binds each ProcessInfo of a RunningAppsViewModel into a running_row layout, exposing both the
 * row and the view model's click listener to data binding.
 */
package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.adapter.BindingRecyclerAdapter;
import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;

import java.util.ArrayList;

class RunningAppsAdapter extends BindingRecyclerAdapter {
    final RunningAppsViewModel viewModel;

    RunningAppsAdapter(RunningAppsViewModel vm) {
        viewModel = vm;
    }

    // binding variable id of the row item
    @Override
    protected int getVariableId() {
        return BR.process;
    }

    // binding variable id of the click listener
    @Override
    protected int getListenerVariableId() {
        return BR.listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.running_row;
    }

    @Override
    protected ArrayList getItems() {
        // The view model's live list; killSelectedProcesses empties it in place, so the rows
        // vanish once it calls notifyDataSetChanged.
        return viewModel.processes;
    }
}
