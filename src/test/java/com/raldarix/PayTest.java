/*
 * Sends onPay messages from the game side and checks the PayInfo that ZCProxy last received and
 * the toast that is shown. ZCProxy.setPaid chooses whether a payment succeeds, and the @After
 * method resets it so a successful payment does not carry into the next test.
 */
package com.raldarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.belsanex.cn.ganga.kepanyouxi.stub.GameInfo;
import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.model.PayInfo;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The game's onPay call, through the order and the ZC payment, to the toast. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * 600 fen per item times 2 items is 1200 fen, which is 12 yuan.
     */
    private static final String PAY = "{\"unitPrice\":600,\"count\":2,\"itemName\":\"60 gems\","
            + "\"callBackInfo\":\"o-1\",\"callBackUrl\":\"http://game.example/cb\"}";
    private EgretNativeAndroid game;

    @Before
    public void startGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        game = ReflectionHelpers.getField(activity, "nativeAndroid");
    }

    @After
    public void unpaid() {
        ZCProxy.setPaid(false);
    }

    @Test
    public void paymentCarriesAmountInYuanRoleAndOrder() {
        game.callFromGame("onPay", PAY);
        PayInfo unpaid = ZCProxy.getLastPayInfo();
        GameInfo role = GameInfo.getInstance();
        // The amount is sent in yuan: unitPrice 600 times count 2 gives 1200 fen, and 1200 divided
        // by 100 gives "12".
        assertEquals("12", unpaid.getOrder_amount());
        assertEquals("2", unpaid.getProduct_quantity());
        assertEquals("60 gems", unpaid.getProduct_name());
        // The role fields are compared with whatever the GameInfo singleton holds, since earlier
        // calls in the same process decide its content.
        assertEquals(role.getRoleId(), unpaid.getRole_id());
        assertEquals(role.getRoleName(), unpaid.getRole());
        assertEquals(role.getZoneId(), unpaid.getZone_id());
        assertEquals(role.getZoneName(), unpaid.getZone());
        assertEquals("支付失败/取消", ShadowToast.getTextOfLatestToast());

        ZCProxy.setPaid(true);
        game.callFromGame("onPay", PAY);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Two payments in one test are expected to get different order ids.
        assertNotEquals("each payment has its own order", unpaid.getOrder(), ZCProxy.getLastPayInfo().getOrder());
    }

    @Test
    public void messageWithoutCountPaysNothing() {
        PayInfo before = ZCProxy.getLastPayInfo();
        // Without "count" the test expects no payment to start, so the last PayInfo stays the same
        // object.
        game.callFromGame("onPay", PAY.replace("\"count\":2,", ""));
        assertSame(before, ZCProxy.getLastPayInfo());
    }
}
