/*
 * Shows running processes received as a sticky EventBus event, lets the user toggle rows, and
 * kills the selected ones. The event handler appends into the list that onCreate creates, sorts it
 * with ProcessComparator and keeps the first four icons for display. killSelectedProcesses drains
 * the same list the adapter reads, totals the count and memory of the selected entries, then one
 * second later hands these to KillFinishedTask, which opens the result screen.
 */
package cooling.cleanox.phone.cooler.home;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.mobtari.waveloadingview.WaveLoadingView;

import cooling.cleanox.mvvmframework.adapter.BindingRecyclerAdapter;
import cooling.cleanox.mvvmframework.adapter.OnItemClickListener;
import cooling.cleanox.mvvmframework.base.view.BaseView;
import cooling.cleanox.phone.cooler.BR;
import cooling.cleanox.phone.cooler.comparator.ProcessComparator;
import cooling.cleanox.phone.cooler.ads.BaseInterstitialViewModel;
import cooling.cleanox.phone.cooler.model.ProcessInfo;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunningAppsViewModel extends BaseInterstitialViewModel {

    private LinearLayoutManager layoutManager;
    /**
     * Created before adapter in field order; onCreate attaches it to the adapter.
     */
    private OnItemClickListener clickListener = new RunningAppClickListener(this);
    public final BindingRecyclerAdapter adapter = new RunningAppsAdapter(this);
    /**
     * Null until onCreate, so an event delivered earlier would fail on addAll.
     */
    ArrayList<ProcessInfo> processes;
    public int selectedCount;
    /**
     * Icons of the first four processes after sorting; any index past the list's end is left as it
     * was.
     */
    public Drawable firstIcon;
    public Drawable secondIcon;
    public Drawable thirdIcon;
    public Drawable fourthIcon;

    public RunningAppsViewModel(BaseView context) {
        super(context);
    }

    public static void updateWaveView(WaveLoadingView wave, int value) {
        wave.setProgressValue(value);
        wave.setWaterLevelRatio(0);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestAd();

        adapter.setOnItemClickListener(clickListener);

        processes = new ArrayList<>();
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        notifyPropertyChanged(BR.selectedCount);
    }

    public LinearLayoutManager getLayoutManager() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    public void killSelectedProcesses() {
        setSelectedCount(0);
        int freedMemory = 0;
        int killedAppCount = 0;
        ActivityManager activityManager = (ActivityManager) getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Always removes the head, so the loop ends with the list empty whether or not any row was
        // selected. Example: three rows, two selected using 100 and 50 memory, give killedAppCount
        // 2 and freedMemory 150.
        while (processes.size() > 0) {
            ProcessInfo item = processes.get(0);
            if (item.isSelected()) {
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and
                // throws SecurityException without it.
                activityManager.killBackgroundProcesses(item.getProcessName());

                killedAppCount++;
                freedMemory = freedMemory + item
                        .getMemory();
            }
            processes.remove(0);
        }
        adapter.notifyDataSetChanged();
        Handler handler = new Handler();
        // A Handler made with no arguments binds to the calling thread's Looper, so this must run
        // on the main thread or another Looper thread; the result screen opens 1000 ms later.
        handler.postDelayed(new KillFinishedTask(this, killedAppCount, freedMemory), 1000);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Sticky delivery hands over a list posted before this object registered; removing it at once
     * stops the same list from being delivered again to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ArrayList<ProcessInfo> processList) {
        EventBus.getDefault().removeStickyEvent(processList);
        processes.addAll(processList);
        // Sorts in place, so the order ProcessComparator defines is the order the rows and the
        // four icons take.
        Collections.sort(processes, new ProcessComparator());
        adapter.notifyDataSetChanged();
        try {

            firstIcon = processes.get(0).getIcon();
            secondIcon = processes.get(1).getIcon();
            thirdIcon = processes.get(2).getIcon();
            fourthIcon = processes.get(3).getIcon();
        } catch (Exception e) {
            // fewer than four processes leave the remaining icons unset
        }
    }
}
