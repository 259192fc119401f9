/*
 * Stand-in for the code19 AppUtils library, which no registry here serves: only the member the app calls, written
 * from its caller.
 */
package com.code19.library;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static int getAppVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
