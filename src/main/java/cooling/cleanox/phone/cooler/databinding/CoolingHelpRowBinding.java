/*
 * Row binding that fills an icon, a heading and a description from the TipItem set under BR.tip.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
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
public class CoolingHelpRowBinding extends ViewModelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    public final ImageView icon;
    public final TextView heading;
    public final TextView description;

    public CoolingHelpRowBinding(DataBindingComponent bindingComponent, View root) {
        // BR.tip is the variable id this row takes its item under.
        super(bindingComponent, root, BR.tip);
        // 4 slots, with the three views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.heading = (TextView) bindings[2];
        this.description = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    void bindViewModel(Object variable) {
        // A variable of any other type throws ClassCastException here.
        TipItem tip = (TipItem) variable;
        // All three views are set on every bind, so a recycled row never keeps a previous tip's
        // text or icon.
        icon.setImageDrawable(tip.getIcon());
        heading.setText(tip.getHeading());
        description.setText(tip.getDescription());
    }
}
