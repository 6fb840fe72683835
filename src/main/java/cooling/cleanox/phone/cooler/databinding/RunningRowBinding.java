/*
 * Binds one running-app row. The constructor finds the four child views by id, makes the whole row
 * clickable and queues a first binding pass. Each pass writes the ProcessInfo's label, icon and
 * formatted memory only when the dirty flags call for it, but always re-applies the checkbox. The
 * click listener arrives through setVariable and is read only when a click happens; it receives
 * the item held by ObservedBinding.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cooling.cleanox.mvvmframework.adapter.OnItemClickListener;
import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.model.ProcessInfo;
import cooling.cleanox.phone.cooler.util.DeviceUtils;

/**
 * Binding of running_row: shows a ProcessInfo, re-checks the box when its selection changes, and a
 * click on the row goes to the listener.
 */
public class RunningRowBinding extends ObservedBinding<ProcessInfo> implements View.OnClickListener {
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; the slots here
     * run from 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.memory, 3);
        sViewsWithIds.put(R.id.selected, 4);
    }

    public final ImageView icon;
    public final TextView label;
    public final TextView memory;
    public final CheckBox selected;
    private OnItemClickListener mListener;

    public RunningRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.process, BR.selected);
        // The count 5 must stay above the highest slot in sViewsWithIds, or a lookup would run
        // past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.label = (TextView) bindings[2];
        this.memory = (TextView) bindings[3];
        this.selected = (CheckBox) bindings[4];
        // The row root receives the clicks, not the checkbox, so a tap anywhere on the row reaches
        // onClick.
        root.setOnClickListener(this);
        setRootTag(root);
        // Comes last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void onClick(View v) {
        // Reads the field once into a local, so the null check and the call use the same listener.
        OnItemClickListener listener = mListener;
        if (listener != null) {
            listener.onItemClick(v, observed);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.listener) {
            // No rebind is requested, since the listener is read only when a click arrives.
            mListener = (OnItemClickListener) variable;
            return true;
        }
        return super.setVariable(variableId, variable);
    }

    @Override
    void bind(ProcessInfo process, long dirtyFlags) {
        if ((dirtyFlags & 0x5L) != 0) {
            // The string concatenation turns a null label into the text "null".
            label.setText("" + process.getLabel());
            icon.setImageDrawable(process.getIcon());
            memory.setText(DeviceUtils.formatSize(process.getMemory()));
        }
        // Sits outside the flag check, so the checkbox follows isSelected on every pass, including
        // a pass caused only by a selection change.
        selected.setChecked(process.isSelected());
    }
}
