/*
 * Adapts the Accessor channel interface to the QYManager SDK. onCreate initializes the SDK with a
 * listener whose init, login and logout results flow back through Accessor.Singleton(), while a
 * successful exit destroys the SDK and ends the app. Each host lifecycle event is forwarded to the
 * SDK with MainActivity.Get() as context. The UserInfo cached by OnUserInfoGet is shared by role
 * reporting and payment, so it must arrive before either runs.
 */
package com.sdk.access.jz1;

import android.content.Intent;
import android.os.Bundle;

import com.pellalix.MainActivity;
import com.pellalix.channelagent.Accessor;
import com.pellalix.channelagent.LoginData;
import com.pellalix.channelagent.MaiRequest;
import com.pellalix.channelagent.UserInfo;
import com.pellalix.utility.Helper;
import com.obmebex.sdkall.QYManager;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.SdkInitInfo;
import com.obmebex.sdkall.listener.SDKListener;

public class MainAgent extends Accessor {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkInitInfo sdkInitInfo = new SdkInitInfo();
        sdkInitInfo.setmCtx(MainActivity.Get());
        // Every handler ignores codes other than 0, so a failed init, login, logout or exit sends
        // no callback to Accessor.
        QYManager.getInstace().init(sdkInitInfo, new SDKListener() {
            @Override
            public void onInit(int code) {
                if(code == 0){
                    Accessor.Singleton().InitCallBack("0");
                }
            }

            @Override
            public void onLogin(Object info, int code) {
                if(code == 0){
                    // The login result arrives as an Object cast to CallbackInfo. The sign becomes
                    // the token and userId the account id, and platfromId goes into the custom map
                    // under Token2.
                    CallbackInfo callbackInfo = (CallbackInfo) info;
                    LoginData loginData = new LoginData();
                    loginData.SetToken(callbackInfo.sign);
                    loginData.SetAccountId(callbackInfo.userId);
                    loginData.SetTimeStamp(callbackInfo.timestamp);
                    loginData.AddCustomMap("Token2", callbackInfo.platfromId);
                    Accessor.Singleton().LoginCallBack(loginData);
                }
            }

            @Override
            public void onLogout(int code) {
                if(code == 0){
                    Accessor.Singleton().LogoutCallBack("0");
                }
            }

            @Override
            public void onPay(int code) {

            }

            @Override
            public void onExit(int code) {
                if(code == 0){
                    // A successful exit destroys the SDK first, then Helper.ExitApplicationi ends
                    // the application.
                    QYManager.getInstace().sdkDestroy();
                    Helper.ExitApplicationi();
                }
            }
        });
    }

    @Override
    public void Init() {

    }

    @Override
    public void Login() {
        // Login is posted to the activity's UI thread, whereas Logout below calls the SDK on
        // whichever thread invokes it.
        MainActivity.Get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QYManager.getInstace().login();
            }
        });
    }

    @Override
    public void Logout() {
        QYManager.getInstace().logout();
    }

    /**
     * Set by OnUserInfoGet and read without a null check by OnBehaviourTrigger and Mai, so
     * OnUserInfoGet must run before either of them.
     */
    private UserInfo userInfo;
    @Override
    public void OnBehaviourTrigger(String trigger) {
        super.OnBehaviourTrigger(trigger);
        // Common role fields are filled from the cached UserInfo first. The switch then adds the
        // info type and any trigger-specific fields before the single sdkRoleInfo call.
        RoleInfos roleInfos = new RoleInfos();
        roleInfos.setRoleName(userInfo.GetRoleName());
        roleInfos.setRoleId(String.valueOf(userInfo.GetRoleId()));
        roleInfos.setRoleLevel(String.valueOf(userInfo.GeteRoleLevel()));
        roleInfos.setServerName(userInfo.GetZoneName());
        roleInfos.setServerId(String.valueOf(userInfo.GetZoneId()));
        roleInfos.setCreateRoleTime(userInfo.GetRoleCreateTime());
        // An empty party name is replaced by a fixed placeholder string, so the SDK is not sent an
        // empty name.
        if(userInfo.GetPartyName().length() <= 0){
            roleInfos.setPartyName("无帮派");
        }else{
            roleInfos.setPartyName(userInfo.GetPartyName());
        }
        roleInfos.setVip(String.valueOf(userInfo.GetVip()));
        roleInfos.setBalance(String.valueOf(userInfo.GetDiamond()));
        // RoleLogin maps to type 1, and LevelUp to 2 with the current time as the upgrade time.
        // CreateRole maps to 0 and replaces the stored creation time with the current time. Any
        // other trigger sends the role info without setting a type.
        switch (trigger){
            case "RoleLogin":
                roleInfos.setInfoType(1);
                break;
            case "LevelUp":
                roleInfos.setInfoType(2);
                roleInfos.setRoleLevel(String.valueOf(userInfo.GeteRoleLevel()));
                roleInfos.setRoleUpLevelTime(System.currentTimeMillis()+"");
                break;
            case "CreateRole":
                roleInfos.setInfoType(0);
                roleInfos.setCreateRoleTime(String.valueOf(System.currentTimeMillis()));
                break;
        }
        QYManager.getInstace().sdkRoleInfo(roleInfos);
    }

    @Override
    public void OnUserInfoGet(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void Mai(MaiRequest maiRequest) {
        // The game order id fills three fields: cp order id, callback string and extra string.
        QYPayInfo qyPayInfo = new QYPayInfo();
        qyPayInfo.setCpOrderId(maiRequest.GetOrderId());
        qyPayInfo.setRoleId(String.valueOf(userInfo.GetRoleId()));
        qyPayInfo.setRoleName(userInfo.GetRoleName());
        qyPayInfo.setCallBackStr(maiRequest.GetOrderId());
        // The product id is the fixed prefix plus the amount, so an amount of 25 yields
        // com.game.daojianwy25.
        qyPayInfo.setProductId("com.game.daojianwy"+maiRequest.GetMoneyAmount());
        qyPayInfo.setMoney(maiRequest.GetMoneyAmount());
        qyPayInfo.setNoticeUrl("http://pay.example/jz1/pay.php");
        qyPayInfo.setPayType(1);
        qyPayInfo.setMoreCharge(0);
        String name = "钻石";
        // Only amounts 25 and 98 get their own product names; every other amount keeps the default
        // name.
        switch (maiRequest.GetMoneyAmount()){
            case 25:
                name = "月卡";
                break;
            case 98:
                name = "至尊卡";
                break;
        }
        qyPayInfo.setProductName(name);
        qyPayInfo.setRate(10);
        qyPayInfo.setGameGold(maiRequest.GetCurrencyName());
        qyPayInfo.setExStr(maiRequest.GetOrderId());
        QYManager.getInstace().pay(qyPayInfo);
    }

    @Override
    protected boolean onExitPressed() {
        // Only asks the SDK to exit. The actual shutdown happens later in the listener's onExit,
        // and only when it reports code 0.
        QYManager.getInstace().sdkExit();
        return super.onExitPressed();
    }

    @Override
    public void onPause() {
        // Each lifecycle override calls super first and then forwards the same event to QYManager.
        super.onPause();
        QYManager.getInstace().onPause(MainActivity.Get());
    }

    @Override
    public void onResume() {
        super.onResume();
        QYManager.getInstace().onResume(MainActivity.Get());
    }

    @Override
    public void onStart() {
        super.onStart();
        QYManager.getInstace().onStart(MainActivity.Get());
    }

    @Override
    public void onStop() {
        super.onStop();
        QYManager.getInstace().onStop(MainActivity.Get());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        QYManager.getInstace().onReStart(MainActivity.Get());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QYManager.getInstace().sdkDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QYManager.getInstace().onNewIntent(MainActivity.Get(),intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QYManager.getInstace().onActivityResult(MainActivity.Get(), requestCode, resultCode, data);
    }

    @Override
    public String AgentId() {
        return "jz1";
    }

    @Override
    public void Charge(String i, String o, int channelId) {

    }
}
