/*
 * Screen binding for the tips list. It finds the toolbar, temperature text, banner and list once,
 * and connects only the list to TipsViewModel when binding runs.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.home.TipsViewModel;

/**
 * Binding of activity_cooling_tip: the tips list takes the view model's adapter and a layout
 * manager whenever the viewModel variable is set.
 */
public class CoolingTipBinding extends ViewModelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.temperature, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.tipsList, 4);
    }

    /**
     * The toolbar, temperature and ad views are left for the activity to fill.
     */
    public final Toolbar toolbar;
    public final TextView temperature;
    public final AdView adView;
    public final RecyclerView tipsList;

    public CoolingTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 5 slots, with the four views at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.temperature = (TextView) bindings[2];
        this.adView = (AdView) bindings[3];
        this.tipsList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    void bindViewModel(Object viewModel) {
        // Any other view model type throws ClassCastException.
        TipsViewModel model = (TipsViewModel) viewModel;
        tipsList.setAdapter(model.adapter);
        // A layout manager may belong to only one RecyclerView, so getLayoutManager has to return
        // one that no other list is using.
        tipsList.setLayoutManager(model.getLayoutManager());
    }
}
