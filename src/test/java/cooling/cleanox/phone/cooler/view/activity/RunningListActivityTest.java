/*
 * Each test posts a sticky ArrayList of ProcessInfo rows made by process(), starts
 * RunningListActivity through start(), and checks three things: the bound views, the rows the
 * RecyclerView laid out, and which screen opens next. KillRecorder is installed for the whole
 * class, so the cool button's killBackgroundProcesses calls land in its static list. clear() runs
 * before and after each test: it empties that list and the bus's sticky events and, after a test,
 * tears down the activity start() left in controller.
 */
package cooling.cleanox.phone.cooler.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.RunningListBinding;
import cooling.cleanox.phone.cooler.event.CoolDownResult;
import cooling.cleanox.phone.cooler.model.ProcessInfo;
import cooling.cleanox.phone.cooler.util.CoolerStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLooper;

/** The running list as the scan opens it (sticky list posted first), and the cool-down it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = RunningListActivityTest.KillRecorder.class)
public class RunningListActivityTest {
    /** The host's shadow keeps only the last killed package; this one keeps them all. */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * Static, so it outlives each shadow instance; kept in call order so the kill order can be
         * asserted.
         */
        static final List<String> killed = new ArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // super is not called, so ShadowActivityManager does not record the kill itself.
            killed.add(packageName);
        }
    }

    private ActivityController<RunningListActivity> controller;

    @Before
    @After
    public void clear() {
        // EventBus outlives the test: a screen left registered would take the next test's list.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        KillRecorder.killed.clear();
    }

    /**
     * The kB value also sets the icon's colour, so each row has its own drawable for assertSame;
     * the process name, which the kills receive, is "pkg." plus the label.
     */
    private static ProcessInfo process(String label, int kB, boolean selected) {
        ProcessInfo p = new ProcessInfo();
        p.setLabel(label);
        p.setProcessName("pkg." + label);
        p.setMemory(kB);
        p.setSelected(selected);
        p.setIcon(new ColorDrawable(kB));
        return p;
    }

    private RunningListActivity start(ProcessInfo... list) {
        // Copied into java.util.ArrayList, the class the scan posts; the list Arrays.asList
        // returns is a different class, which the bus would keep under its own key.
        EventBus.getDefault().postSticky(new ArrayList<>(Arrays.asList(list)));
        controller = Robolectric.buildActivity(RunningListActivity.class).setup();
        // Runs what the screen posted while starting.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static View part(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void listShowsSortedRowsAndARowClickFlipsItsSelection() {
        ProcessInfo beta = process("Beta", 300, false);
        // Alpha 100, gamma 300 and Beta 300 are shown largest first, with Beta ahead of gamma at
        // equal size; the top row's icon also fills firstIcon.
        RunningListActivity activity = start(process("Alpha", 100, false), process("gamma", 300, false), beta);
        RunningListBinding binding = (RunningListBinding) activity.binding;
        assertEquals(activity.getString(R.string.cool_master_text, "Never"), binding.lastCooledText.getText().toString());
        assertSame(beta.getIcon(), binding.firstIcon.getDrawable());
        RecyclerView list = binding.processList;
        assertEquals(3, list.getChildCount());
        String[] order = {"Beta", "gamma", "Alpha"};
        for (int i = 0; i < 3; i++) {
            assertEquals(order[i], ((TextView) part(list, i, R.id.label)).getText().toString());
        }
        assertEquals("300 KB", ((TextView) part(list, 0, R.id.memory)).getText().toString());

        // Clicking the second row (gamma) checks its box and leaves the others unchecked.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((CheckBox) part(list, 1, R.id.selected)).isChecked());
        assertFalse(((CheckBox) part(list, 0, R.id.selected)).isChecked());
        assertFalse(((CheckBox) part(list, 2, R.id.selected)).isChecked());

        ArrayList<View> back = new ArrayList<>();
        // The back button is found by its text, not by an id.
        binding.getRoot().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coolButtonKillsTheSelectedAndOpensCoolDownASecondLater() {
        RunningListActivity activity = start(process("Alpha", 100, true), process("Beta", 300, false), process("Gamma", 200, true));
        RunningListBinding binding = (RunningListBinding) activity.binding;
        // Alpha 100 and Gamma 200 are selected: they are killed in list order, Gamma first, and
        // the result below counts 2 processes and 100 + 200 = 300 in size.
        binding.coolButton.performClick();
        assertEquals(Arrays.asList("pkg.Gamma", "pkg.Alpha"), KillRecorder.killed);
        ShadowLooper.idleMainLooper();
        // After the looper runs the adapter is empty, the unselected Beta included.
        assertEquals(0, binding.processList.getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // CoolDownActivity opens only after a further second of looper time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolDownActivity.class.getName(), next.getComponent().getClassName());
        CoolDownResult result = EventBus.getDefault().getStickyEvent(CoolDownResult.class);
        assertEquals(2, result.getCount());
        assertEquals(300, result.getSize());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withinTwoMinutesOfACoolDownOnlyTheCooledLayoutShows() {
        // A cool time of now falls inside the window, so the overheat layout is hidden even with a
        // selected process listed.
        CoolerStatus.setLastCoolTime(System.currentTimeMillis());
        RunningListBinding binding = (RunningListBinding) start(process("Alpha", 100, true)).binding;
        assertEquals(View.VISIBLE, binding.cooledLayout.getVisibility());
        assertEquals(View.GONE, binding.overheatLayout.getVisibility());
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
    }
}
