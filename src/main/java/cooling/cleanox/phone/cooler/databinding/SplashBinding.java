package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import progress.DelayedProgressView;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;

/**
 * Binding of activity_splash. The viewModel variable is accepted, but nothing is bound from it.
 */
public class SplashBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appName, 1);
        sViewsWithIds.put(R.id.progressView, 2);
    }

    public final TextView appName;
    public final DelayedProgressView progressView;
    private long mDirtyFlags = -1;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.appName = (TextView) bindings[1];
        this.progressView = (DelayedProgressView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableId == BR.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
