/*
 * Opens HelpActivity through the view model's navigator whenever any tip row is tapped; the tapped
 * view and item are ignored.
 */
package cooling.cleanox.phone.cooler.home;

import android.view.View;

import cooling.cleanox.mvvmframework.adapter.OnItemClickListener;
import cooling.cleanox.phone.cooler.view.activity.HelpActivity;

class TipsClickListener implements OnItemClickListener {
    final TipsViewModel viewModel;

    TipsClickListener(TipsViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void onItemClick(View v, Object model) {
        viewModel.navigator.startActivity(HelpActivity.class);
    }
}
