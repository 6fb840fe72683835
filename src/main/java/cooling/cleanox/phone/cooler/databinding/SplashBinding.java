/*
 * Exposes the splash screen's app-name text and DelayedProgressView, found by id once in the
 * constructor, so the activity can animate them itself.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import progress.DelayedProgressView;

import cooling.cleanox.phone.cooler.R;

/**
 * Binding of activity_splash. Nothing is bound from the view model.
 */
public class SplashBinding extends ViewModelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appName, 1);
        sViewsWithIds.put(R.id.progressView, 2);
    }

    public final TextView appName;
    public final DelayedProgressView progressView;

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Three slots, one above the highest index in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.appName = (TextView) bindings[1];
        // The cast fails at construction if the layout's progressView is any other type of view.
        this.progressView = (DelayedProgressView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
