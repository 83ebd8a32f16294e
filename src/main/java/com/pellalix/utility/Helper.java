/*
 * Finishes the latest MainActivity and then kills this process; it throws first if none was ever
 * created.
 */
package com.pellalix.utility;

import com.pellalix.MainActivity;

public class Helper {
    /**
     * Ends the app: the game's activity is finished and the process ended.
     */
    public static void ExitApplicationi() {
        MainActivity.Get().finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
