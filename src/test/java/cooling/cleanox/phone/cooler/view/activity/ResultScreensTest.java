/*
 * Each test builds one screen with Robolectric's setup(), reads its data-binding fields and
 * advances the paused main looper to reach delayed steps such as the fan sound's start and end or
 * the move to the next screen. Inputs a screen reads while starting are placed first. For the
 * cool-down these are a sticky CoolDownResult and fan media known to ShadowMediaPlayer; for the
 * tips they are CoolerStatus values.
 */
package cooling.cleanox.phone.cooler.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.CoolDownBinding;
import cooling.cleanox.phone.cooler.databinding.CoolingTipBinding;
import cooling.cleanox.phone.cooler.databinding.HelpBinding;
import cooling.cleanox.phone.cooler.databinding.SettingsBinding;
import cooling.cleanox.phone.cooler.event.CoolDownResult;
import cooling.cleanox.phone.cooler.util.CoolerStatus;
import cooling.cleanox.phone.cooler.util.DeviceUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The cool-down, tips, help and settings screens, started as the host starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ResultScreensTest {
    @After
    public void clearSticky() {
        // Sticky events outlive the test on the default bus; a CoolDownResult left here would be
        // handed to the next CoolDownActivity that starts.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void assertTipRows(RecyclerView list) {
        int[] headings = {R.string.tip_heading1, R.string.tip_heading2, R.string.tip_heading3, R.string.tip_heading4};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView heading = list.getChildAt(i).findViewById(R.id.heading);
            assertEquals(list.getContext().getString(headings[i]), heading.getText().toString());
        }
    }

    @Test
    public void coolDownShowsResultPlaysFanThenOpensTips() {
        Context context = RuntimeEnvironment.getApplication();
        // MediaInfo(10000, 0) gives the fan clip a 10 s duration and no preparation delay under
        // the raw resource URI; without this entry create() gives null, the case
        // coolDownRunsWithoutItsSound covers.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.fan_sound),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Posted before setup so the screen finds it while starting: count 3 and size 5000 come
        // back as "3" and DeviceUtils.formatSize(5000) in the message.
        EventBus.getDefault().postSticky(new CoolDownResult(3, 5000));
        // Showing the screen idles the looper: the frame clock runs the animations through.
        ActivityController<CoolDownActivity> controller = Robolectric.buildActivity(CoolDownActivity.class).setup();
        CoolDownActivity activity = controller.get();
        CoolDownBinding binding = (CoolDownBinding) activity.binding;
        assertEquals(context.getString(R.string.message_cooling, "3", DeviceUtils.formatSize(5000)), binding.coolingMessage.getText().toString());
        // The sticky result is gone once the screen has read it.
        assertNull(EventBus.getDefault().getStickyEvent(CoolDownResult.class));
        long lastCool = CoolerStatus.getLastCoolTime();
        assertTrue(lastCool > 0 && lastCool <= System.currentTimeMillis());
        assertEquals(View.VISIBLE, binding.successTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.successIcon.getVisibility());
        assertEquals(View.VISIBLE, binding.coolingMessage.getVisibility());
        assertEquals(View.GONE, binding.firstSnow.getVisibility());
        // Stopped means started at 1.9 s (normal ringer mode) and stopped when the fan ended.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.soundPlayer).getState());
        // The next screen is not opened during setup; it waits on the looper clock.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // One more second of looper time releases the delayed start of CoolingTipActivity, and the
        // cool-down finishes itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolingTipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // EventBus outlives the test: leave no screen registered with it.
        MediaPlayer player = activity.soundPlayer;
        controller.destroy();
        // ShadowMediaPlayer enters END on release(), so destroying the screen released its player;
        // the local kept above lets its state be read after destroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        controller = Robolectric.buildActivity(CoolDownActivity.class).setup();
        // With the ringer silent the player is prepared but never started, so it stays PREPARED.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(controller.get().soundPlayer).getState());
        controller.destroy();
    }

    @Test
    public void coolDownRunsWithoutItsSound() {
        // No media known to the host: create() gives null, yet the ringer mode is normal.
        ActivityController<CoolDownActivity> controller = Robolectric.buildActivity(CoolDownActivity.class).setup();
        assertNull(controller.get().soundPlayer);
        // Two seconds passes the 1.9 s point where the fan would start, so the null player is met
        // there and again at destroy.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.destroy();
    }

    @Test
    public void tipsShowCooledTemperatureAndTipsAndOpenHelp() {
        // Set before the screen starts; a shown value of 34 to 39 is 1 to 6 degrees under this 40.
        CoolerStatus.setTemperature(40f);
        CoolingTipActivity activity = Robolectric.buildActivity(CoolingTipActivity.class).setup().get();
        CoolingTipBinding binding = (CoolingTipBinding) activity.binding;
        float shown = Float.parseFloat(binding.temperature.getText().toString());
        assertTrue("" + shown, shown >= 34f && shown <= 39f);
        // A delta of 0: CoolerStatus keeps exactly the number shown.
        assertEquals(shown, CoolerStatus.getCooledTemperature(), 0f);
        assertTipRows(binding.tipsList);

        // Clicking the third row (index 2) starts HelpActivity.
        binding.tipsList.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());

        // The toolbar's up arrow arrives as android.R.id.home.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tipsShowLiveBatteryOnlyOutsideTheCoolWindow() {
        CoolingTipActivity activity = Robolectric.buildActivity(CoolingTipActivity.class).setup().get();
        TextView temperature = ((CoolingTipBinding) activity.binding).temperature;
        // The battery extra is in tenths of a degree: 352 is shown as "35.2". The broadcast
        // reaches the screen only when the main looper runs, hence the idle that follows.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 352));
        ShadowLooper.idleMainLooper();
        assertEquals("35.2", temperature.getText().toString());

        // A cool just now puts the screen inside the cool window: the shown 35.2 stays, while
        // CoolerStatus still takes 30.1 from the 301 reading.
        CoolerStatus.setLastCoolTime(System.currentTimeMillis());
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 301));
        ShadowLooper.idleMainLooper();
        assertEquals("35.2", temperature.getText().toString());
        assertEquals(30.1f, CoolerStatus.getTemperature(), 0.001f);
    }

    @Test
    public void helpShowsTheFourTipsAndGoesBack() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertTipRows(((HelpBinding) activity.binding).helpList);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsOpenWithItsToolbar() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // isShown needs the toolbar and every ancestor visible and attached to a window.
        assertTrue(((SettingsBinding) activity.binding).toolbar.isShown());
    }
}
