package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.home.TipsViewModel;

/**
 * Binding of activity_cooling_tip: the tips list takes the view model's adapter and a layout
 * manager whenever the viewModel variable is set.
 */
public class CoolingTipBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.temperature, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.tipsList, 4);
    }

    public final Toolbar toolbar;
    public final TextView temperature;
    public final AdView adView;
    public final RecyclerView tipsList;
    private TipsViewModel mViewModel;
    // 0x1: viewModel, 0x2: all
    private long mDirtyFlags = -1;

    public CoolingTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.temperature = (TextView) bindings[2];
        this.adView = (AdView) bindings[3];
        this.tipsList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        mViewModel = (TipsViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the viewModel variable and invalidateAll set flags, so any run rebinds the list.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TipsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            tipsList.setAdapter(viewModel.adapter);
            tipsList.setLayoutManager(viewModel.getLayoutManager());
        }
    }
}
