/*
 * Main screen binding that observes MainViewModel. A percent change redraws only the arc. The
 * memory text is refreshed when the view model is new, replaced or fully invalidated.
 */
package cooling.cleanox.phone.cooler.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;

import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.home.MainViewModel;

/**
 * Binding of activity_main: the arc follows MainViewModel.percent, and the memory text is read
 * when the view model is set.
 */
public class MainActivityBinding extends ObservedBinding<MainViewModel> {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.temperature, 2);
        sViewsWithIds.put(R.id.temperatureStatus, 3);
        sViewsWithIds.put(R.id.arcProgress, 4);
        sViewsWithIds.put(R.id.memoryPercent, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    public final Toolbar toolbar;
    public final TextView temperature;
    public final TextView temperatureStatus;
    public final ArcProgress arcProgress;
    public final TextView memoryPercent;
    public final AdView adView;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Observes the viewModel variable and its percent property, so a percent change sets flag
        // 0x2.
        super(bindingComponent, root, BR.viewModel, BR.percent);
        Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.temperature = (TextView) bindings[2];
        this.temperatureStatus = (TextView) bindings[3];
        this.arcProgress = (ArcProgress) bindings[4];
        this.memoryPercent = (TextView) bindings[5];
        this.adView = (AdView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    void bind(MainViewModel viewModel, long dirtyFlags) {
        // Runs on every bind whatever the flags, so the arc follows each percent change.
        MainViewModel.setArcProgress(arcProgress, viewModel.percent);
        // 0x5 covers the variable bit and the all bit. A percent-only change, 0x2, gives 0x2 & 0x5
        // = 0 and leaves the text alone. notifyChange reports BR._all, which sets 0x1 and so
        // refreshes the text.
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a getMemoryPercent() of 63 shows "63%".
            memoryPercent.setText(viewModel.getMemoryPercent() + "%");
        }
    }
}
