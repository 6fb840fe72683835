/*
 * Binds each tip held by a HelpViewModel into a cooling_help_row layout through data binding,
 * reading the row list straight from the view model's tips field.
 */
package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.adapter.BindingRecyclerAdapter;
import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;

import java.util.ArrayList;

class HelpAdapter extends BindingRecyclerAdapter {

    final HelpViewModel viewModel;

    HelpAdapter(HelpViewModel vm) {
        viewModel = vm;
    }

    // binding variable id of the row item
    @Override
    protected int getVariableId() {
        return BR.tip;
    }

    // no click listener is bound
    @Override
    protected int getListenerVariableId() {
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cooling_help_row;
    }

    @Override
    protected ArrayList getItems() {
        // Hands over the view model's own list, which stays null until its onCreate runs.
        return viewModel.tips;
    }
}
