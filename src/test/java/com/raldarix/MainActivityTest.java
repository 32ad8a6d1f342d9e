/*
 * Builds MainActivity through Robolectric and checks its startup wiring: the title-less window,
 * the activity handed to ZcActivityStub, the game URL, the seven bridge names, and the loading
 * overlay stacked over the runtime's root view. A second test checks that pause and resume reach
 * the runtime.
 */
package com.raldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belsanex.cn.ganga.kepanyouxi.stub.ZcActivityStub;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The game activity starts and follows its lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsTheSdkTheOverlayAndTheGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The channel adapter's activity stub is expected to hold this exact instance once
        // onCreate has run.
        assertSame(activity, ZcActivityStub.currentActivity);

        EgretNativeAndroid runtime = ReflectionHelpers.getField(activity, "nativeAndroid");
        assertEquals("https://client.example:9002/datacenter/dcapi/client/btshop_client.htm", runtime.getGameUrl());
        // Each game-side call that the other tests use must be registered as an external interface
        // of the runtime.
        for (String name : new String[] {"onLogin", "onPay", "onGameStart", "onEnterServer", "onCreateRole",
                "onLevelUp", "onTutorialEnd"}) {
            assertTrue(name, runtime.hasExternalInterface(name));
        }

        TextView text = activity.findViewById(R.id.textLoading);
        assertEquals(activity.getString(R.string.txt_loading), text.getText().toString());
        assertTrue(activity.findViewById(R.id.bar) instanceof SeekBar);
        // The overlay is found as textLoading's parent, the same view that LoginTest expects to
        // become GONE after login.
        View overlay = (View) text.getParent();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // In the content frame, later children draw over earlier ones, so the runtime's root must
        // be at index 0 and the overlay at index 1 for the overlay to cover the game while it
        // loads.
        assertEquals("the game's root comes first", 0, content.indexOfChild(runtime.getRootFrameLayout()));
        assertEquals("the overlay lies on top", 1, content.indexOfChild(overlay));
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void pauseAndResumeReachTheRuntime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        EgretNativeAndroid runtime = ReflectionHelpers.getField(controller.get(), "nativeAndroid");
        // The runtime is expected to stop on pause and run again on resume, as isRunning shows.
        controller.pause();
        assertFalse(runtime.isRunning());
        controller.resume();
        assertTrue(runtime.isRunning());
    }
}
