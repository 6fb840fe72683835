/*
 * Finds the settings screen's toolbar by id once and exposes it; the inherited base handles
 * rebinding, which binds nothing.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v7.widget.Toolbar;

import cooling.cleanox.phone.cooler.R;

/**
 * Binding of activity_settings. Nothing is bound from the view model.
 */
public class SettingsBinding extends ViewModelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Two slots, since the toolbar's id is mapped to slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        // Tags the root so the binding can later be found from its view.
        setRootTag(root);
        invalidateAll();
    }
}
