/*
 * Shared base for bindings that watch one observable variable. It records what changed as flag
 * bits, and bind later runs with those bits so a subclass can redo only what they require.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.view.View;

import cooling.cleanox.phone.cooler.BR;

/**
 * Base of the bindings that observe one variable: setting it, or a change of it or of its one
 * bound field, rebinds the layout (bind).
 */
abstract class ObservedBinding<T extends Observable> extends ViewDataBinding {
    private final int variableId;
    private final int boundFieldId;
    /**
     * Package-private so subclasses can read the current variable, for example from click
     * handlers.
     */
    T observed;
    // 0x1: the variable, 0x2: its bound field, 0x4: all
    private long mDirtyFlags = -1;

    ObservedBinding(DataBindingComponent bindingComponent, View root, int variableId, int boundFieldId) {
        super(bindingComponent, root, 1);
        this.variableId = variableId;
        this.boundFieldId = boundFieldId;
    }

    // Binds the views from the variable; dirtyFlags & 0x5 is set when it is new or all is rebound.
    abstract void bind(T observed, long dirtyFlags);

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. No pending 0x1 is lost, because bind's
            // 0x5 test treats 0x4 the same as 0x1.
            mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != this.variableId) {
            return false;
        }
        observed = (T) variable;
        // Moves change listening from the previous variable to this one. A null variable stops it.
        updateRegistration(0, observed);
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all counts as a new variable. Any other property gives 0, so false is returned and
        // no rebind is scheduled.
        long flag = fieldId == BR._all ? 0x1L : fieldId == boundFieldId ? 0x2L : 0;
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return flag != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during bind
            // sets bits for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        T observed = this.observed;
        // With no variable, the flags are still cleared and nothing is drawn.
        if (observed != null) {
            bind(observed, dirtyFlags);
        }
    }
}
