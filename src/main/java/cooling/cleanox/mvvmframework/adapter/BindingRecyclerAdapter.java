/*
 * Generic RecyclerView adapter where a subclass supplies only a layout, the bindable ids and the
 * item list. When a row is bound, its binding receives its item and, optionally, one click
 * listener shared by every row.
 */
package cooling.cleanox.mvvmframework.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One row per item of getItems(), inflated from getLayoutId() through data binding. The item is
 * set under getVariableId() and, unless getListenerVariableId() is -1, the click listener too.
 */
public abstract class BindingRecyclerAdapter extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingHolder> {
    /**
     * Shared by every row. Rows bound before this is set receive null.
     */
    private OnItemClickListener listener;

    protected abstract int getVariableId();

    protected abstract int getListenerVariableId();

    protected abstract int getLayoutId();

    // null means no rows
    protected abstract ArrayList getItems();

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // getItems() must not be null here. Positions only come from getItemCount, which is 0 for
        // a null list.
        holder.binding.setVariable(getVariableId(), getItems().get(position));
        if (getListenerVariableId() != -1) {
            holder.binding.setVariable(getListenerVariableId(), listener);
        }
        // Applies the new values now rather than on the next frame, so a recycled row never shows
        // its previous item.
        holder.binding.executePendingBindings();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
