/*
 * Drives the app under Robolectric from the launcher through the permission splash, MainActivity
 * and the channel agent. The SDK and Unity stubs write each call to the log, so every assertion
 * reads log lines by tag. main() builds a resumed MainActivity and hands the agent a full role,
 * and report and pay call the agent and return the SDK's last line.
 */
package com.sdk.access.jz1;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.pellalix.MainActivity;
import com.pellalix.channelagent.Accessor;
import com.pellalix.channelagent.MaiRequest;
import com.pellalix.channelagent.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Oldest first; the index-based checks below rely on each test's log starting with the
     * application's setup line.
     */
    private static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static String last(String tag) {
        List<String> lines = log(tag);
        // Throws IndexOutOfBoundsException when nothing was logged under the tag.
        return lines.get(lines.size() - 1);
    }

    private static String started(Activity activity) {
        // Pops the next started intent, so a second call sees the one after it, or fails on null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static ActivityController<MainActivity> main() throws Exception {
        // setup() runs create through resume, so Accessor.Singleton() is this activity's agent
        // afterwards.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A complete role, so later reports and payments have every field; org.json accepts the
        // unquoted keys and values, and RoleCreateTime is quoted to stay text.
        Accessor.Singleton().OnUserInfoGet(new UserInfo("{RoleName:Li,RoleId:7,RoleLevel:12,ZoneName:S1,"
                + "ZoneId:3,RoleCreateTime:'1700000000',PartyName:Blades,Vip:2,Diamond:500}"));
        return main;
    }

    private static String report(String trigger) {
        Accessor.Singleton().OnBehaviourTrigger(trigger);
        // Only the report when the trigger actually reaches the SDK; otherwise this is whatever
        // was logged before.
        return last("QYManager");
    }

    private static String pay(int amount) throws Exception {
        // The amount is concatenated bare, so MoneyAmount is a JSON number.
        Accessor.Singleton().Mai(new MaiRequest("{OrderId:o1,MoneyAmount:" + amount + ",CurrencyName:gold}"));
        return last("QYManager");
    }

    @Test
    public void appStartInitsTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The text after @ is the object's default toString, so only the prefix is checked.
        assertTrue(log("QYManager").get(0).startsWith("initApp com.sdk.access.jz1.MyApplication@"));
    }

    /** The README's start: the launcher, its permission request answered, then the channel. */
    @Test
    public void launch() throws Exception {
        // With CAMERA already granted, the splash is expected to ask only for the other five.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.game.daojianwy");
        // The launcher class comes from the manifest, so this also checks which activity the
        // package starts with.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, RECORD_AUDIO,
                READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION), Arrays.asList(asked));
        // Five zeros, PERMISSION_GRANTED for every entry.
        splash.onRequestPermissionsResult(1, asked, new int[5]);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Index 1 because index 0 is the initApp line; the pattern ties the init settings' context
        // to this activity.
        assertTrue(log("QYManager").get(1).matches("init \\S+SdkInitInfo@\\w+ mCtx=" + main));
        assertEquals("Accessor.InitCallBack 0", last("Unity"));
        assertEquals("jz1", Accessor.Singleton().AgentId());
    }

    @Test
    public void aDeniedPermissionShowsTheToastAndStillOpensMainActivity() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Six results since CAMERA is not granted here; the second is -1, PERMISSION_DENIED, yet
        // MainActivity is still expected to open.
        splash.onRequestPermissionsResult(1, asked, new int[] {0, -1, 0, 0, 0, 0});
        assertEquals("拒绝授权，将无法进入游戏，请在应用设置中打开权限后重启游戏！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void allPermissionsGrantedOpensMainActivityAtOnceAndOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA,
                READ_PHONE_STATE, RECORD_AUDIO, READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Null means no permission request was made at all.
        assertNull(shadowOf(splash.get()).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), started(splash.get()));
        // A pause and resume must not start MainActivity a second time.
        splash.pause().resume();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void loginAnswersTheGameWithTheSdkAccount() throws Exception {
        main();
        Accessor.Singleton().Login();
        // Stripping the stub's "Accessor.LoginCallBack " prefix leaves LoginData's JSON.
        JSONObject data = new JSONObject(last("Unity").replace("Accessor.LoginCallBack ", ""));
        // Checks that account, token and timestamp are the SDK's userId, sign and timestamp
        // unchanged, and that the platform id also lands in CustomMap.
        assertTrue(last("QYManager").endsWith(" userId=" + data.getString("AccountId") + " sign="
                + data.getString("Token") + " timestamp=" + data.getString("TimeStamp") + " platfromId=500005"));
        assertEquals("500005", data.getJSONObject("CustomMap").getString("Token2"));
    }

    @Test
    public void logoutAnswersTheGame() throws Exception {
        main();
        Accessor.Singleton().Logout();
        assertEquals("logout", last("QYManager"));
        assertEquals("Accessor.LogoutCallBack 0", last("Unity"));
    }

    @Test
    public void roleLoginIsReported() throws Exception {
        main();
        // Every UserInfo field is expected in the report as text, with infoType 1 for RoleLogin.
        assertTrue(report("RoleLogin").endsWith(" roleName=Li roleId=7 roleLevel=12 serverName=S1 serverId=3 "
                + "createRoleTime=1700000000 partyName=Blades vip=2 balance=500 infoType=1"));
    }

    @Test
    public void triggersSetTheInfoTypeAndAnEmptyPartyNameIsReplaced() throws Exception {
        main();
        // Taken before the CreateRole report, so a create time stamped at report time must be at
        // least this.
        long before = System.currentTimeMillis();
        assertTrue(report("LevelUp").matches(".* createRoleTime=1700000000 .* roleUpLevelTime=\\d+ infoType=2"));
        // Keeps only the captured createRoleTime digits.
        String created = report("CreateRole").replaceAll(".* createRoleTime=(\\d+) .* infoType=0$", "$1");
        assertTrue(Long.parseLong(created) >= before);
        // The stub leaves null fields out of its line, so Chat is expected to leave infoType
        // unset.
        assertFalse(report("Chat").contains("infoType"));
        // Replaces the whole role with one whose PartyName is empty, expecting a fixed placeholder
        // in the next report.
        Accessor.Singleton().OnUserInfoGet(new UserInfo("{PartyName:''}"));
        assertTrue(report("RoleLogin").contains(" partyName=无帮派 "));
    }

    @Test
    public void paymentReachesTheSdkUnpaid() throws Exception {
        main();
        // The order id is expected as cpOrderId, callBackStr and exStr, and the amount both as
        // money and at the end of productId.
        assertTrue(pay(25).endsWith(" cpOrderId=o1 roleId=7 roleName=Li callBackStr=o1 productId=com.game.daojianwy25"
                + " noticeUrl=http://pay.example/jz1/pay.php productName=月卡 gameGold=gold exStr=o1 money=25"
                + " payType=1 moreCharge=0 rate=10"));
        // The stub answers pay with -1 and the last Unity message is still init's, so a failed
        // payment is expected to send the game nothing.
        assertEquals("Accessor.InitCallBack 0", last("Unity"));
    }

    @Test
    public void productNameFollowsTheAmount() throws Exception {
        main();
        // The product name depends on the amount: 98 and 30 map to different names.
        assertTrue(pay(98).contains(" productId=com.game.daojianwy98 noticeUrl=http://pay.example/jz1/pay.php productName=至尊卡 "));
        assertTrue(pay(30).contains(" productName=钻石 "));
    }

    @Test
    public void backKeyExitsThroughTheSdk() throws Exception {
        MainActivity activity = main().get();
        // dispatchKeyEvent reaches onKeyDown, so this exercises MainActivity's forwarding to the
        // agent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        List<String> calls = log("QYManager");
        assertEquals(Arrays.asList("sdkExit", "sdkDestroy"), calls.subList(calls.size() - 2, calls.size()));
        assertTrue(activity.isFinishing());
        // Robolectric's ShadowProcess only records killProcess, so the test survives to check it.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void lifecycleReachesTheSdk() throws Exception {
        ActivityController<MainActivity> main = main();
        Intent intent = new Intent("jz1");
        main.newIntent(intent);
        shadowOf(main.get()).callOnActivityResult(5, -1, intent);
        main.pause().stop().restart().resume().destroy();
        // Activity toString values are stripped so the expected calls can be written literally; a
        // restart is expected to log onReStart then onStart and onResume again, and destroy to log
        // sdkDestroy.
        assertTrue(log("QYManager").toString().replace(" " + main.get(), "").endsWith(", onStart, onResume, "
                + "onNewIntent Intent { act=jz1 }, onActivityResult 5 -1 Intent { act=jz1 }, onPause, onStop, "
                + "onReStart, onStart, onResume, sdkDestroy]"));
    }
}
