/*
 * A Robolectric test that resolves the launcher activity through the package manager instead of
 * naming it, then starts that activity and runs the main looper forward. It checks that the
 * application object is App, that the splash screen gets a SplashViewModel, and that its progress
 * view reaches 100 before MainActivity is started.
 */
package cooling.cleanox.phone.cooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cooling.cleanox.phone.cooler.databinding.SplashBinding;
import cooling.cleanox.phone.cooler.home.SplashViewModel;
import cooling.cleanox.phone.cooler.view.activity.MainActivity;
import cooling.cleanox.phone.cooler.view.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app from its launcher activity, as the host does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherSplashOpensHomeWhenItsAnimationEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        // Uses the manifest's launcher entry, so the test fails if another activity becomes the
        // launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);

        // setup() runs create, start and resume, so the splash is resumed before the clock
        // advances.
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash.viewModel instanceof SplashViewModel);
        // The host runs the app-name animation through on its frame clock; its end opens home.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        SplashBinding binding = (SplashBinding) splash.binding;
        // A progress of 100 shows the animation ran to its end before the next screen is checked.
        assertEquals(100, binding.progressView.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
