/*
 * Looks up the scan screen's name text, app icon and animation view once, in the constructor. It
 * exposes them as final fields so the activity can drive them directly; no value is bound.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cooling.cleanox.phone.cooler.R;

/**
 * Binding of activity_scan. Nothing is bound from the view model.
 */
public class ScanBinding extends ViewModelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appNameText, 1);
        sViewsWithIds.put(R.id.appIconView, 2);
        sViewsWithIds.put(R.id.scanAnimationView, 3);
    }

    public final TextView appNameText;
    public final ImageView appIconView;
    public final ImageView scanAnimationView;

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Four slots, because the three ids in sViewsWithIds use slots 1 to 3 and the count must
        // stay one above the highest.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.appNameText = (TextView) bindings[1];
        this.appIconView = (ImageView) bindings[2];
        this.scanAnimationView = (ImageView) bindings[3];
        setRootTag(root);
        // Queues the first binding pass, which binds nothing here.
        invalidateAll();
    }
}
