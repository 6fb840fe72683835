package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.home.MemoryMonitor;

/**
 * Binding of activity_main: the arc follows MemoryMonitor.percent, and the memory text is read
 * when the view model is set.
 */
public class MainActivityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.temperature, 2);
        sViewsWithIds.put(R.id.temperatureStatus, 3);
        sViewsWithIds.put(R.id.arcProgress, 4);
        sViewsWithIds.put(R.id.memoryPercent, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    public final Toolbar toolbar;
    public final TextView temperature;
    public final TextView temperatureStatus;
    public final ArcProgress arcProgress;
    public final TextView memoryPercent;
    public final AdView adView;
    private MemoryMonitor mViewModel;
    // 0x1: viewModel, 0x2: viewModel.percent, 0x4: all
    private long mDirtyFlags = -1;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.temperature = (TextView) bindings[2];
        this.temperatureStatus = (TextView) bindings[3];
        this.arcProgress = (ArcProgress) bindings[4];
        this.memoryPercent = (TextView) bindings[5];
        this.adView = (AdView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        mViewModel = (MemoryMonitor) variable;
        updateRegistration(0, mViewModel);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag = fieldId == BR._all ? 0x1L : fieldId == BR.percent ? 0x2L : 0;
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return flag != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemoryMonitor viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        MemoryMonitor.setArcProgress(arcProgress, viewModel.percent);
        if ((dirtyFlags & 0x5L) != 0) {
            memoryPercent.setText(viewModel.getMemoryPercent() + "%");
        }
    }
}
