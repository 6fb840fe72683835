package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cooling.cleanox.phone.cooler.BR;

/**
 * Base of the bindings that observe nothing: they bind from the viewModel variable when it is set
 * (bindViewModel), or only look up their views.
 */
abstract class ViewModelBinding extends ViewDataBinding {
    private boolean pending = true;
    private Object viewModel;

    ViewModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    // What the layout binds from its view model; nothing by default.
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
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = variable;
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
        if (viewModel != null) {
            bindViewModel(viewModel);
        }
    }
}
