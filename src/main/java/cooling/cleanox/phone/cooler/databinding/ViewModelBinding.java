/*
 * Gives the plain screen bindings a minimal ViewDataBinding: one accepted variable id, a pending
 * flag and a hook that subclasses override to copy values into views. setVariable stores the value
 * and calls invalidateAll, which marks the binding pending and asks for a rebind. executeBindings
 * then clears the flag and calls bindViewModel only when a value is set.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cooling.cleanox.phone.cooler.BR;

/**
 * Base of the bindings that observe nothing: they bind from their one variable (viewModel, unless
 * another id is given) when it is set (bindViewModel), or only look up their views.
 */
abstract class ViewModelBinding extends ViewDataBinding {
    private final int variableId;
    /**
     * Starts true, so hasPendingBindings reports work before the first pass; it is read and
     * written only inside synchronized (this).
     */
    private boolean pending = true;
    Object variable;

    ViewModelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BR.viewModel);
    }

    ViewModelBinding(DataBindingComponent bindingComponent, View root, int variableId) {
        // Zero local fields, so nothing is observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.variableId = variableId;
    }

    // What the layout binds from its variable; nothing by default.
    void bindViewModel(Object viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pending = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != this.variableId) {
            // Refuses any other id, which tells the caller that this layout has no such variable.
            return false;
        }
        this.variable = variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pending = false;
        }
        if (variable != null) {
            bindViewModel(variable);
        }
    }
}
