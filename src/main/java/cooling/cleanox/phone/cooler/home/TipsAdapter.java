package cooling.cleanox.phone.cooler.home;

import cooling.cleanox.mvvmframework.adapter.BindingRecyclerAdapter;
import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;

import java.util.ArrayList;

/**
 * Binds TipsViewModel.tips into cooling_tip_row rows, with the row click listener bound as well.
 */
class TipsAdapter extends BindingRecyclerAdapter {

    final TipsViewModel viewModel;

    TipsAdapter(TipsViewModel vm) {
        viewModel = vm;
    }

    // binding variable id of the row item
    @Override
    protected int getVariableId() {
        return BR.tip;
    }

    // binding variable id of the click listener
    @Override
    protected int getListenerVariableId() {
        return BR.listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cooling_tip_row;
    }

    /**
     * Returns the view model's own list rather than a copy. It is null before onCreate.
     */
    @Override
    protected ArrayList getItems() {
        return viewModel.tips;
    }
}
