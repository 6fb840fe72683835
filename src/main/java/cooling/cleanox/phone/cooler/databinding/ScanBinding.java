package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;

/**
 * Binding of activity_scan. The viewModel variable is accepted, but nothing is bound from it.
 */
public class ScanBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appNameText, 1);
        sViewsWithIds.put(R.id.appIconView, 2);
        sViewsWithIds.put(R.id.scanAnimationView, 3);
    }

    public final TextView appNameText;
    public final ImageView appIconView;
    public final ImageView scanAnimationView;
    private long mDirtyFlags = -1;

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.appNameText = (TextView) bindings[1];
        this.appIconView = (ImageView) bindings[2];
        this.scanAnimationView = (ImageView) bindings[3];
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
