/*
 * Receives the tapped view and the item bound to that row.
 */
package cooling.cleanox.mvvmframework.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, Object model);
}
