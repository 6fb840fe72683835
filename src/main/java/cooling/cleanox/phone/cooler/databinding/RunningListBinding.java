/*
 * Binding for the running-apps screen, watching RunningAppsViewModel and its selectedCount. The
 * list is set up only for a new or invalidated view model. The four icons and the wave view are
 * redrawn on every bind, including each selection change. A click on the cool button comes back
 * here and is passed to the current view model. The other views, such as the layouts, texts and
 * progress wave, are only found here and left for the activity.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobtari.waveloadingview.WaveLoadingView;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.home.RunningAppsViewModel;

/**
 * Binding of activity_running_list: the process list, the first four icons and the wave view come
 * from RunningAppsViewModel, and the cool button kills the selected processes.
 */
public class RunningListBinding extends ObservedBinding<RunningAppsViewModel> implements View.OnClickListener {
    /**
     * Maps each of the 13 view ids to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cooledLayout, 2);
        sViewsWithIds.put(R.id.overheatLayout, 3);
        sViewsWithIds.put(R.id.lastCooledText, 4);
        sViewsWithIds.put(R.id.temperature, 5);
        sViewsWithIds.put(R.id.waveView, 6);
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.firstIcon, 8);
        sViewsWithIds.put(R.id.secondIcon, 9);
        sViewsWithIds.put(R.id.thirdIcon, 10);
        sViewsWithIds.put(R.id.fourthIcon, 11);
        sViewsWithIds.put(R.id.processList, 12);
        sViewsWithIds.put(R.id.coolButton, 13);
    }

    public final Toolbar toolbar;
    public final LinearLayout cooledLayout;
    public final LinearLayout overheatLayout;
    public final TextView lastCooledText;
    public final TextView temperature;
    public final WaveLoadingView waveView;
    public final WaveLoadingView progressView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final RecyclerView processList;
    public final Button coolButton;

    public RunningListBinding(DataBindingComponent bindingComponent, View root) {
        // A change of selectedCount sets flag 0x2 and triggers a rebind.
        super(bindingComponent, root, BR.viewModel, BR.selectedCount);
        // 14 slots, with the views at 1 to 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.cooledLayout = (LinearLayout) bindings[2];
        this.overheatLayout = (LinearLayout) bindings[3];
        this.lastCooledText = (TextView) bindings[4];
        this.temperature = (TextView) bindings[5];
        this.waveView = (WaveLoadingView) bindings[6];
        this.progressView = (WaveLoadingView) bindings[7];
        this.firstIcon = (ImageView) bindings[8];
        this.secondIcon = (ImageView) bindings[9];
        this.thirdIcon = (ImageView) bindings[10];
        this.fourthIcon = (ImageView) bindings[11];
        this.processList = (RecyclerView) bindings[12];
        this.coolButton = (Button) bindings[13];
        // Set once here. The click always goes to whichever view model is current at the time.
        this.coolButton.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void onClick(View v) {
        // Null until the viewModel variable is set. A tap before then does nothing.
        RunningAppsViewModel viewModel = observed;
        if (viewModel != null) {
            viewModel.killSelectedProcesses();
        }
    }

    @Override
    void bind(RunningAppsViewModel viewModel, long dirtyFlags) {
        // A layout manager can be attached once, so the list is set up only for a new view model.
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a selection change gives flags 0x2, and 0x2 & 0x5 = 0, so the adapter
            // and layout manager stay in place.
            processList.setAdapter(viewModel.adapter);
            processList.setLayoutManager(viewModel.getLayoutManager());
        }
        // The icon fields are not observable: they are read on every run.
        firstIcon.setImageDrawable(viewModel.firstIcon);
        secondIcon.setImageDrawable(viewModel.secondIcon);
        thirdIcon.setImageDrawable(viewModel.thirdIcon);
        fourthIcon.setImageDrawable(viewModel.fourthIcon);
        // The wave shows the selected count, the value whose change sets 0x2, so it is redrawn on
        // every bind.
        RunningAppsViewModel.updateWaveView(waveView, viewModel.selectedCount);
    }
}
