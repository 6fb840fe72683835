/*
 * Clickable version of the help row. It binds the same way and forwards a tap on the whole row,
 * together with the row's current tip.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import cooling.cleanox.mvvmframework.adapter.OnItemClickListener;
import cooling.cleanox.phone.cooler.BR;

/**
 * Binding of cooling_tip_row: the views and TipItem of the help row, and a click on the row goes
 * to the listener.
 */
public class CoolingTipRowBinding extends CoolingHelpRowBinding implements View.OnClickListener {
    /**
     * Null until set under BR.listener, and taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public CoolingTipRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OnItemClickListener listener = mListener;
        if (listener != null) {
            // variable is the row's current item, kept by the parent binding.
            listener.onItemClick(v, variable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the listener is handled here. Every other id, BR.tip included, goes to the help
        // row.
        if (variableId == BR.listener) {
            mListener = (OnItemClickListener) variable;
            return true;
        }
        return super.setVariable(variableId, variable);
    }
}
