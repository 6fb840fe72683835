package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cooling.cleanox.phone.cooler.BR;

/**
 * Base of the bindings whose layout binds nothing from its view model: the viewModel variable is
 * accepted and the views are only looked up.
 */
abstract class ViewsOnlyBinding extends ViewDataBinding {
    private boolean pending = true;

    ViewsOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        return variableId == BR.viewModel;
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
    }
}
