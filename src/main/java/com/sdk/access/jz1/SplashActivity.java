/*
 * Acts as a gate screen that requests six runtime permissions, then opens MainActivity and
 * finishes itself. On API 23 and above, requestRuntimePermissions collects the permissions not yet
 * granted. It either requests them with code 1 or reports success at once, and
 * onRequestPermissionsResult later calls the stored listener. Both outcomes lead to MainActivity,
 * and a denial only adds a toast. The isReq flag stops onResume from asking again once the next
 * activity has started.
 */
package com.sdk.access.jz1;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.pellalix.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

    private PermissionListener mListener;
    /**
     * Stays false until MainActivity is launched, so if a request returns no results the next
     * onResume asks again.
     */
    private boolean isReq = false;

    private static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        initPermission(PERMISSIONS);
    }

    /**
     * Finishing here removes the splash from the back stack once the game activity starts.
     */
    private void nextActivity(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isReq){
            initPermission(PERMISSIONS);
        }
    }
    public interface PermissionListener {
        void granted();

        void denied(String permissions[]);
    }
    public void requestRuntimePermissions(String[] permissions,
                                                 PermissionListener listener){

        // The listener is kept in a field because the request results arrive later, in
        // onRequestPermissionsResult.
        mListener = listener;
        List<String>permissionList = new ArrayList<>();
        for (String permission:permissions){
            if (ContextCompat.checkSelfPermission(this,permission)
                    != PackageManager.PERMISSION_GRANTED){
                permissionList.add(permission);
            }
        }
        // Request code 1 must match the check in onRequestPermissionsResult. When nothing is
        // missing, the listener is called synchronously.
        if (!permissionList.isEmpty()){
            ActivityCompat.requestPermissions(SplashActivity.this,permissionList.toArray(
                    new String[permissionList.size()]),1);
        }else {
            mListener.granted();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,String[]permissions,int[]grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if (requestCode == 1){
            // An empty result array, as when the permission interaction is cancelled, calls
            // neither listener method.
            if (grantResults.length>0){
                // The denied array mirrors grantResults by index, and slots for granted
                // permissions stay null. For example, results [granted, denied] give [null, the
                // second permission].
                String[] denied = new String[grantResults.length];
                boolean isDenied = false;
                for (int i=0;i<grantResults.length;i++){
                    if (grantResults[i]!= PackageManager.PERMISSION_GRANTED){
                        denied[i] = permissions[i] ;
                        isDenied = true;
                    }
                }

                if (isDenied){
                    Toast.makeText(this, "拒绝授权，将无法进入游戏，请在应用设置中打开权限后重启游戏！", Toast.LENGTH_LONG).show();
                    mListener.denied(denied);
                }else{
                    mListener.granted();
                }
            }
        }
    }

    private void initPermission(String[] permissionManifest) {
        // Below API 23 permissions are granted at install time, so the activity moves on without
        // prompting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermissions(permissionManifest, new PermissionListener() {
                //Access to permissions
                @Override
                public void granted() {
                    Log.e("test2", "权限通过");
                    nextActivity();
                    isReq = true;
                }

                //Error to permissions
                @Override
                public void denied(String[] permissions) {
                    // A denial still proceeds to MainActivity; the earlier toast is the only
                    // difference the user sees.
                    Log.e("test", "权限申请未通过");
                    nextActivity();
                    isReq = true;
                }
            });
        } else {
            nextActivity();
            isReq = true;
        }
    }
}
