/*
 * Screen binding for the help page. It finds the toolbar and list once, and gives the list
 * HelpViewModel's adapter and layout manager when binding runs.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.home.HelpViewModel;

/**
 * Binding of activity_help: the help list takes the view model's adapter and a layout
 * manager whenever the viewModel variable is set.
 */
public class HelpBinding extends ViewModelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.helpList, 2);
    }

    public final Toolbar toolbar;
    public final RecyclerView helpList;

    public HelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 3 slots, with the two views at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.helpList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    void bindViewModel(Object viewModel) {
        // Any other view model type throws ClassCastException.
        HelpViewModel model = (HelpViewModel) viewModel;
        helpList.setAdapter(model.adapter);
        // Set after the adapter. A layout manager may be attached to only one RecyclerView at a
        // time.
        helpList.setLayoutManager(model.getLayoutManager());
    }
}
