/*
 * Checks side effects through Robolectric's captured log; the logged helper looks for a substring
 * in any message under a given tag.
 */
package cooling.cleanox.phone.cooler.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Each screen's view model tracks it; the tips screen's interstitial shows once loaded. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndTrackingTest {
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tipsScreenIsTrackedAndShowsItsInterstitialOnceLoaded() {
        // Only create is driven, so the tracking entry must already be written during onCreate.
        Robolectric.buildActivity(CoolingTipActivity.class).create();
        assertTrue(logged("App", CoolingTipActivity.class.getName()));
        assertFalse(logged("InterstitialAd", "shown"));

        // Runs the tasks already due on the main looper; the "shown" entry appears only after
        // this, so showing the ad is deferred past onCreate.
        ShadowLooper.idleMainLooper();
        assertTrue(logged("InterstitialAd", "shown"));
    }
}
