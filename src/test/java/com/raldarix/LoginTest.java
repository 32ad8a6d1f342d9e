/*
 * Runs the game's onLogin call end to end. ZCProxy.signInAs sets the account that the SDK sign-in
 * yields, null for a failed one, and a LoginServer started inside the test answers the login
 * check. Results come back to the game as loginOk, loginFailed or loginChange messages, which
 * sentToGame records. The check finishes off the main thread, so tests pump the main looper
 * through awaitSent.
 */
package com.raldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.model.SubAccount;

import loginserver.LoginServer;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** The game's onLogin call, through the ZC sign-in and the login server, to what the game receives. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private MainActivity activity;
    private EgretNativeAndroid game;

    @Before
    public void startGame() {
        // LoginHelper is a process-wide singleton; without this reset a user or login flag from an
        // earlier test would carry over.
        LoginHelper.instance().setLogin(false);
        LoginHelper.instance().setOnlineUser(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        game = ReflectionHelpers.getField(activity, "nativeAndroid");
    }

    /** Runs the main looper until the game has received count messages under name, 10 s at most. */
    private List<String> awaitSent(String name, int count) throws InterruptedException {
        // Up to 500 rounds of idle plus a 20 ms sleep, about 10 s in all; it stops early once
        // count messages have arrived and returns the list either way, so callers assert on its
        // size.
        for (int i = 0; i < 500 && game.sentToGame(name).size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the background check time to post its result before the next idle
            // runs it.
            Thread.sleep(20);
        }
        return game.sentToGame(name);
    }

    @Test
    public void checkedLoginSendsLoginOk() throws Exception {
        // The channel user id contains a space, which the userid check below depends on.
        ZCProxy.signInAs(new SubAccount("user 1", "Ann"));
        // try-with-resources closes the server once loginOk has arrived; the assertions after it
        // only read recorded messages and LoginHelper state.
        try (LoginServer server = LoginServer.start()) {
            game.callFromGame("onLogin", "");
            assertEquals(1, awaitSent("loginOk", 1).size());
        }
        JSONObject sent = new JSONObject(game.sentToGame("loginOk").get(0));
        assertEquals("android", sent.getString("os"));
        // The space in "user 1" is expected to arrive as "+", the way form encoding writes a
        // space.
        assertEquals("user+1", sent.getString("userid"));
        assertEquals("btshop", sent.getString("pid"));
        assertEquals("{00000000-00000001}", sent.getString("appid"));
        assertEquals("{00000000-00000000}", sent.getString("via"));
        assertEquals("", sent.getString("token"));
        assertTrue(LoginHelper.instance().isLogin());
        // After a checked login the loading overlay, the parent of textLoading, is expected to be
        // GONE.
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.textLoading).getParent()).getVisibility());
    }

    @Test
    public void unansweredCheckSendsLoginFailed() throws Exception {
        ZCProxy.signInAs(new SubAccount("user 1", "Ann"));
        // No LoginServer is started, so the check cannot be answered; the test expects
        // loginFailed, isLogin still false and no loginOk.
        game.callFromGame("onLogin", "");
        assertEquals(1, awaitSent("loginFailed", 1).size());
        assertFalse(LoginHelper.instance().isLogin());
        assertTrue(game.sentToGame("loginOk").isEmpty());
    }

    @Test
    public void cancelledSdkLoginSendsLoginFailed() throws Exception {
        // A null account makes the SDK sign-in fail before any server check, so a toast is
        // expected and then loginFailed.
        ZCProxy.signInAs(null);
        game.callFromGame("onLogin", "");
        assertEquals("账户登陆失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, awaitSent("loginFailed", 1).size());
    }

    @Test
    public void otherAccountAndLogoutSendLoginChange() throws Exception {
        try (LoginServer server = LoginServer.start()) {
            // Two sign-ins against the same server, first user1 and then user2; because the
            // channel user differs, the second is expected to send loginOk again plus one
            // loginChange and to store user2.
            ZCProxy.signInAs(new SubAccount("user1", "Ann"));
            game.callFromGame("onLogin", "");
            awaitSent("loginOk", 1);
            ZCProxy.signInAs(new SubAccount("user2", "Bob"));
            game.callFromGame("onLogin", "");
            assertEquals(2, awaitSent("loginOk", 2).size());
        }
        assertEquals(1, game.sentToGame("loginChange").size());
        assertEquals("user2", LoginHelper.instance().getOnlineUser().getChannelUserId());

        // With null queued, the logout is expected to send a second loginChange and to clear the
        // stored user, and no loginFailed is sent until the delayed re-login runs.
        ZCProxy.signInAs(null);
        ZCProxy.exitLogin(activity);
        // Runs what the logout posted to the main looper before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, game.sentToGame("loginChange").size());
        assertNull(LoginHelper.instance().getOnlineUser());
        assertTrue(game.sentToGame("loginFailed").isEmpty());
        // The SDK login opens again after 200 ms; with no account it is cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, game.sentToGame("loginFailed").size());
    }
}
