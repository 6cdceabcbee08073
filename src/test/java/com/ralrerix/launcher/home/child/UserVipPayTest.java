package com.ralrerix.launcher.home.child;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.ralrerix.launcher.home.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User login, VIP purchase and orders, film purchase, the user-info provider, on backend/child. */
public class UserVipPayTest extends ChildJobTest {

    /** Login from its link: the QR shows, the poll waits until the server answers with the user. */
    Activity login() throws Exception {
        serveChild();
        Activity login = route("db://userlogin");
        ImageView qr = login.findViewById(R.id.dialog_user_login_qrcode_iv);
        assertTrue(poll(4000, () -> qr.getDrawable() instanceof BitmapDrawable));
        assertTrue(isSize(qr));
        poll(1500, () -> false);
        assertFalse(UserUtil.isLoggedIn() || login.isFinishing());
        doc("v1/user/userinfo.json", "USERINFO-ok.json");
        assertTrue(poll(5000, () -> ShadowToast.showedToast("登录成功")));
        return login;
    }

    @Test
    public void loginByQrWaitsForTheServersUser() throws Exception {
        Activity login = login();
        assertTrue(login.isFinishing());
        assertEquals(4242, UserUtil.getUserId());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.dalsaria.leard.leradlauncher.user.login.result".equals(i.getAction())));
    }

    /** A poll answered with an error code ("not scanned") logs no one in, even when the answer carries a user. */
    @Test
    public void loginIgnoresAnAnswerWithAnErrorCode() throws Exception {
        serveChild();
        Activity login = route("db://userlogin");
        ImageView qr = login.findViewById(R.id.dialog_user_login_qrcode_iv);
        assertTrue(poll(4000, () -> qr.getDrawable() instanceof BitmapDrawable));
        doc("v1/user/userinfo.json", "USERINFO-refused.json");
        long before = backend.received().stream().filter(r -> r.path.endsWith("/user/userinfo")).count();
        assertTrue(poll(5000, () -> backend.received().stream().filter(r -> r.path.endsWith("/user/userinfo")).count() > before + 1));
        poll(1000, () -> false);
        assertFalse(UserUtil.isLoggedIn() || login.isFinishing());
    }

    /** After login another app reads the user through the provider. */
    @Test
    public void anotherAppReadsTheLoggedInUser() throws Exception {
        login();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.dalsaria.Flaglauncher.userinfo/userinfo"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(4242, c.getLong(0));
            assertEquals("VERIFY-USER 小王", c.getString(1));
        }
    }

    /** After login the user is kept, and a new home syncs it with the server's profile. */
    @Test
    public void homeSyncsTheLoggedInUser() throws Exception {
        login();
        doc("v1/user/getuserinfo.json", "USERINFO-synced.json");
        build(new android.content.Intent(RuntimeEnvironment.getApplication(), com.ralrerix.launcher.home.HomeActivity.class));
        assertTrue(poll(10000, () -> "VERIFY-SYNCED 小王".equals(UserUtil.getCurrentUser().getNickName())));
        assertEquals(4242, UserUtil.getUserId());
    }

    /** VIP packages with their price and QR; success only on the server's code 0; orders listed from the screen. */
    @Test
    public void vipPurchasePassesOnlyOnCodeZero() throws Exception {
        login();
        Activity vip = route("db://viptransaction?id=1");
        assertTrue(texts(vip).toString(), poll(6000, () -> texts(vip).contains("VERIFY-PKG 年卡") && shows("19.9")));
        assertTrue(isSize(vip.findViewById(R.id.view_transaction_info_rv)));
        ImageView qr = vip.findViewById(R.id.view_transaction_info_qr_iv);
        assertTrue(poll(3000, () -> qr.getDrawable() instanceof BitmapDrawable));
        doc("v1/center/orderpayinfo/.json", "PAY-unpaid.json");
        poll(2500, () -> false);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(shown != null && shown.isShowing() && shown.getClass().getSimpleName().equals("BuySuccessDialog"));
        doc("v1/center/orderpayinfo/.json", "PAY-ok.json");
        assertTrue(poll(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("BuySuccessDialog")));
        doc("v1/center/orderpayinfo/.json", null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(poll(7000, () -> !success.isShowing()));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.dalsaria.leard.leradlauncher.user.vip.transaction".equals(i.getAction())));
        ok(vip.findViewById(R.id.view_transaction_info_order_sl));
        Activity orders = next(vip, "VipOrderActivity");
        assertTrue(texts(orders).toString(), poll(5000, () -> texts(orders).contains("VERIFY-ORDER 儿童会员月卡")));
    }

    /** The film's price text and QR; unpaid answers keep the screen, code 0 closes it paid. */
    @Test
    public void filmPurchaseShowsThePriceAndPassesOnlyOnCodeZero() throws Exception {
        login();
        Activity pay = route("db://payfilm?aid=77");
        assertTrue(texts(pay).toString(), poll(10000, () -> texts(pay).contains("VERIFY-PAYFILM 大电影")));
        assertTrue(texts(pay).contains("支付宝/微信扫码支付 5.5 元"));
        assertTrue(poll(3000, () -> pay.findViewById(R.id.activity_pay_film_qr_view).getBackground() instanceof BitmapDrawable));
        doc("v1/center/orderpayinfo/.json", "PAY-unpaid.json");
        poll(2500, () -> false);
        assertFalse(pay.isFinishing());
        doc("v1/center/orderpayinfo/.json", "PAY-ok.json");
        assertTrue(poll(5000, () -> ShadowToast.showedToast("支付成功")));
        assertTrue(pay.isFinishing());
    }
}
