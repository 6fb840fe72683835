package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.model.TipItem;

/**
 * Binding of cooling_help_row: shows a TipItem; the row takes no clicks.
 */
public class CoolingHelpRowBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    public final ImageView icon;
    public final TextView heading;
    public final TextView description;
    TipItem mTip;
    // 0x1: tip, 0x2: all
    private long mDirtyFlags = -1;

    public CoolingHelpRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.heading = (TextView) bindings[2];
        this.description = (TextView) bindings[3];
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
        if (variableId != BR.tip) {
            return false;
        }
        mTip = (TipItem) variable;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TipItem tip = mTip;
        if (tip != null) {
            icon.setImageDrawable(tip.getIcon());
            heading.setText(tip.getHeading());
            description.setText(tip.getDescription());
        }
    }
}
