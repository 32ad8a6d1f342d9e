/*
 * Drives MainActivity's game bridge from the game side with callFromGame and checks what reaches
 * the ZC SDK through ZCProxy's last recorded role and pay info, and also checks Back and the init
 * listener. Each test builds a fresh activity and reads its private runtime by reflection. Role
 * data is held in the GameInfo singleton, so a later call such as onPay or onLevelUp takes the
 * role fields that earlier calls stored.
 */
package com.raldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.kepanyouxi.stub.GameInfo;
import com.belsanex.cn.ganga.kepanyouxi.stub.InitListenerFactory;
import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Role data, game events, exit and the init result. */
@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {
    private MainActivity activity;
    private EgretNativeAndroid game;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The field is read by its name "nativeAndroid"; renaming that field in MainActivity
        // breaks every test here.
        game = ReflectionHelpers.getField(activity, "nativeAndroid");
    }

    @Test
    public void roleDataReachesLaterPayments() {
        // The first onGameStart carries all five role fields, while the second carries role r8 and
        // has no zoneName; the payment that follows is expected to carry r7, Ann, zone 3 and
        // North, the values from the first call.
        game.callFromGame("onGameStart",
                "{\"roleId\":\"r7\",\"roleName\":\"Ann\",\"roleLevel\":\"12\",\"zoneId\":\"3\",\"zoneName\":\"North\"}");
        game.callFromGame("onGameStart", "{\"roleId\":\"r8\",\"roleName\":\"Bo\",\"roleLevel\":\"1\",\"zoneId\":\"4\"}");
        // A minimal payment of 100 fen times 1 with empty callback fields; only its role fields
        // are checked.
        game.callFromGame("onPay", "{\"unitPrice\":100,\"count\":1,\"itemName\":\"gem\",\"callBackInfo\":\"\","
                + "\"callBackUrl\":\"\"}");
        PayInfo pay = ZCProxy.getLastPayInfo();
        assertEquals("r7", pay.getRole_id());
        assertEquals("Ann", pay.getRole());
        assertEquals("3", pay.getZone_id());
        assertEquals("North", pay.getZone());
    }

    @Test
    public void enterServerAndLevelUpReportTheRole() {
        // The role report is also expected to carry the balance, and its game_name comes from the
        // app_name string resource rather than from the message.
        game.callFromGame("onEnterServer", "{\"roleId\":\"r9\",\"roleName\":\"Cy\",\"roleLevel\":\"30\","
                + "\"zoneId\":\"5\",\"zoneName\":\"South\",\"balance\":\"88\"}");
        GameRoleInfo entered = ZCProxy.getLastRoleInfo();
        assertEquals("Cy", entered.getRole());
        assertEquals("r9", entered.getRole_id());
        assertEquals("30", entered.getRole_level());
        assertEquals("South", entered.getZone());
        assertEquals("5", entered.getZone_id());
        assertEquals("88", entered.getBalance());
        assertEquals(activity.getString(R.string.app_name), entered.getGame_name());

        // onLevelUp sends only roleLevel; the test expects a new GameRoleInfo object whose other
        // fields, such as role id r9, come from the role stored by onEnterServer.
        game.callFromGame("onLevelUp", "{\"roleLevel\":\"31\"}");
        GameRoleInfo levelled = ZCProxy.getLastRoleInfo();
        assertNotSame(entered, levelled);
        assertEquals("31", levelled.getRole_level());
        assertEquals("r9", levelled.getRole_id());
    }

    @Test
    public void tutorialEndGoesOnlyToItsChannel() {
        // This report is the baseline; after the tutorial calls, the last role info is compared to
        // it by identity.
        game.callFromGame("onLevelUp", "{\"roleLevel\":\"20\"}");
        GameRoleInfo reported = ZCProxy.getLastRoleInfo();
        // Under the manifest's own channel id, onTutorialEnd is expected to leave GameInfo's level
        // at 20.
        game.callFromGame("onTutorialEnd", "{\"roleLevel\":\"40\"}");
        assertEquals("20", GameInfo.getInstance().getRoleLevel());

        // Writes the channelId meta-data into Robolectric's package info, so later channelId
        // lookups see this value; onTutorialEnd is then expected to store level 40 but still send
        // no new role info to ZC.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("channelId", "{D61E8AC0-DA70BD83}");
        game.callFromGame("onTutorialEnd", "{\"roleLevel\":\"40\"}");
        assertEquals("40", GameInfo.getInstance().getRoleLevel());
        assertSame("tutorialcompletes is not reported to ZC", reported, ZCProxy.getLastRoleInfo());
    }

    @Test
    public void backExitsThroughTheSdk() {
        // Back is expected to end with the activity finishing, with no further input from the
        // test.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void initResultIsOnlyLogged() {
        // A one-element array lets the anonymous listener set a flag that the test can read
        // afterwards.
        final boolean[] told = {false};
        // The listener is registered before a second activity is built, so that activity's start
        // would reach it if the init result were passed on.
        new InitListenerFactory().setInitListener(activity, new SFOnlineInitListener() {
            @Override
            public void onResponse(String result, String message) {
                told[0] = true;
            }
        });
        try {
            MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertFalse(started.isFinishing());
            assertFalse("the probe's class name stays hidden, so no listener is told", told[0]);
        } finally {
            // A new InitListenerFactory's listener reaches the later activity, so the registration
            // outlives the factory object; clearing it in finally keeps it out of other tests even
            // when an assertion fails.
            new InitListenerFactory().setInitListener(activity, null);
        }
    }
}
