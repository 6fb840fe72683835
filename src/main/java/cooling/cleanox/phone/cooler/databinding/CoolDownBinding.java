/*
 * Binding for the cool-down screen. It finds its seven views once, in the constructor, and binds
 * no data, so the screen drives those views directly.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cooling.cleanox.phone.cooler.R;

/**
 * Binding of activity_cool_down. Nothing is bound from the view model.
 */
public class CoolDownBinding extends ViewModelBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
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

    public CoolDownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Makes one pass over the view tree. 8 is the array size, one more than the highest slot,
        // 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.firstSnow = (ImageView) bindings[1];
        this.secondSnow = (ImageView) bindings[2];
        this.fan = (ImageView) bindings[3];
        this.highLight = (ImageView) bindings[4];
        this.successIcon = (ImageView) bindings[5];
        this.coolingMessage = (TextView) bindings[6];
        this.successTitle = (TextView) bindings[7];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Marks all bindings stale and schedules the first run.
        invalidateAll();
    }
}
