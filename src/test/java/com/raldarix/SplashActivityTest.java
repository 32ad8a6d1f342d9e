/*
 * Follows the app's launch path. The package's launch intent resolves to SplashActivity, which
 * ignores Back; after SFOnlineSplashActivity.SPLASH_MILLIS it starts MainActivity in a new,
 * cleared task and finishes. The started intent then drives MainActivity through a full lifecycle.
 */
package com.raldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launcher's splash hands over to MainActivity; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherSplashStartsTheGameActivity() {
        // getLaunchIntentForPackage returns null for an unknown package, so this name must match
        // the app's package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zennotro.jpfmy");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Back is expected to do nothing here: the splash keeps running and starts nothing.
        splash.onBackPressed();
        assertFalse("Back does not skip the splash", splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Advancing the clock by exactly the splash delay fires the callback posted in onCreate,
        // which calls onSplashStop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SFOnlineSplashActivity.SPLASH_MILLIS));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Together, NEW_TASK and CLEAR_TASK make MainActivity the root of a fresh task, so the
        // splash does not stay on the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, started).setup();
        TextView loading = game.get().findViewById(R.id.textLoading);
        // Prints the started class and the loading text, so a run of this test shows visible
        // output.
        System.out.println("Started " + started.getComponent().getClassName() + ", showing: " + loading.getText());
        // Takes the game activity through pause, stop and destroy so that its teardown runs too.
        game.pause().stop().destroy();
    }
}
