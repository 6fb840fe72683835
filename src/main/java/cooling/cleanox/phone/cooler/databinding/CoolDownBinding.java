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
 * Binding of activity_cool_down. The viewModel variable is accepted, but nothing is bound from it.
 */
public class CoolDownBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.firstSnow, 1);
        sViewsWithIds.put(R.id.secondSnow, 2);
        sViewsWithIds.put(R.id.fan, 3);
        sViewsWithIds.put(R.id.highLight, 4);
        sViewsWithIds.put(R.id.successIcon, 5);
        sViewsWithIds.put(R.id.coolingMessage, 6);
        sViewsWithIds.put(R.id.successTitle, 7);
    }

    public final ImageView firstSnow;
    public final ImageView secondSnow;
    public final ImageView fan;
    public final ImageView highLight;
    public final ImageView successIcon;
    public final TextView coolingMessage;
    public final TextView successTitle;
    private long mDirtyFlags = -1;

    public CoolDownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.firstSnow = (ImageView) bindings[1];
        this.secondSnow = (ImageView) bindings[2];
        this.fan = (ImageView) bindings[3];
        this.highLight = (ImageView) bindings[4];
        this.successIcon = (ImageView) bindings[5];
        this.coolingMessage = (TextView) bindings[6];
        this.successTitle = (TextView) bindings[7];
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
