package com.fenvera.dan;

import android.content.Intent;
import android.widget.TextView;

import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.ui.MainActivity;
import com.fenvera.dan.ui.home.DynamicDetailActivity;
import com.fenvera.dan.ui.toy.ToyActivity;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.net.bean.LoginBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs U1-U2: the push account and taps on pushes. The JPush stand-in delivers nothing, so a test
 * sends the broadcast JPush sends to the app's receiver. U3 (reaction to a received push) has no
 * behaviour in the code; U4 is R4.
 */
public class PushJobsTest extends AppTestBase {

    private static void signIn(String phone) throws Exception {
        LoginBean me = login(phone);
        UserBiz.getInstance().saveUserInfo(call("GET", "api/u/info/more", me.getToken(), null).getObject("data", InfoMoreBean.class));
    }

    /** What JPush broadcasts when the user taps a notification carrying these extras. */
    private static void tapPush(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "盒DAN")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    private static Intent nextStartedOrNull() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theHomeFeedBindsThePushAliasToTheLoggedInUser() throws Exception {
        signIn("13800000002");
        launch(MainActivity.class);
        waitFor("the alias", () -> "1002".equals(JPushInterface.getStoredAlias()));
    }

    @Test
    public void aTappedPushOpensItsMomentOnlyWhenLoggedIn() throws Exception {
        tapPush("{\"type\":\"2\",\"domainId\":\"4001\"}");
        waitFor("the broadcast", () -> true);
        assertNull(nextStartedOrNull());

        signIn("13800000001");
        tapPush("{\"type\":\"2\",\"domainId\":\"4001\"}");
        Intent detail = nextStarted(DynamicDetailActivity.class);
        assertEquals("4001", detail.getStringExtra("momentId"));
        assertTrue((detail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        DynamicDetailActivity shown = (DynamicDetailActivity) follow(detail);
        waitFor("the moment", () -> find(shown.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith("今天入手了太空熊")) != null);
    }

    @Test
    public void aCabinetPushLooksUpTheOwnerAndOpensTheirCabinet() throws Exception {
        signIn("13800000001");
        tapPush("{\"type\":\"16\",\"domainId\":\"1002\"}");
        Intent cabinet = nextStarted(ToyActivity.class);
        assertEquals("1002", cabinet.getStringExtra("userId"));
        assertEquals("小蛋壳", cabinet.getStringExtra("userName"));
        assertEquals(server.url() + "img/avatar-1002.png", cabinet.getStringExtra("userImage"));
    }
}
