/*
 * Helpers shared by the screens: reading entries from the config array held in BaseApplication, a
 * share dialog and an update check built on those entries, phone number validation, and the
 * installed version lookup. The config readers need WelcomeActivity to have filled the array
 * first, and the position must lie within it. Both dialogs enlarge their buttons once shown.
 */
package com.android.gupiao2018.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;

import com.android.gupiao2018.base.BaseApplication;
import com.mazouri.tools.Tools;

public class Utils {

    /**
     * Returns the entry after its first colon, so b:2 gives 2. An entry with no colon comes back
     * whole, because indexOf gives -1 and the substring then starts at 0.
     */
    public static String getContent(int position) {
        String data = BaseApplication.getInstance().strData[position];
        data = data.substring(data.indexOf(":") + 1, data.length());
        Tools.log().d("解析数据getContent()-->>" + data);
        return data;
    }

    /**
     * Returns the part before the first colon, so b:2 gives b. With no colon, substring(0, -1)
     * throws.
     */
    public static String getContentTitle(int position) {
        String data = BaseApplication.getInstance().strData[position];
        data = data.substring(0, data.indexOf(":"));
        Tools.log().d("解析数据getContent()-->>" + data);
        return data;
    }

    public static void share(Context context) {
        showShareDialog(context);
    }

    /**
     * The message comes from entry 17 and the shared text from entry 14. The context must be an
     * Activity, because the negative button casts it.
     */
    public static void showShareDialog(final Context context) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context);
        normalDialog.setTitle("将此APP分享");
        normalDialog.setMessage(Utils.getContent(17));
        normalDialog.setPositiveButton("分享",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent textIntent = new Intent(Intent.ACTION_SEND);
                        textIntent.setType("text/plain");
                        textIntent.putExtra(Intent.EXTRA_TEXT, Utils.getContent(14));
                        context.startActivity(Intent.createChooser(textIntent, "分享有奖"));
                    }
                });
        normalDialog.setNegativeButton("首页",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The home button finishes the current screen unless it is the main one,
                        // which is left open.
                        if (!((Activity) context).getLocalClassName().contains("MainActivity")) {
                            ((Activity) context).finish();
                        }
                    }
                });
        // 显示
        final AlertDialog mAlertDialog = normalDialog.create();
        // The dialog's buttons only exist once it is shown, so their text size is set in the show
        // listener rather than right after create.
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            private Button positiveBtn;
            private Button negativeBtn;
            @Override
            public void onShow(DialogInterface dialogInterface) {
                positiveBtn = mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                negativeBtn = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                positiveBtn.setTextSize(20);
                negativeBtn.setTextSize(20);
            }
        });
        mAlertDialog.show();
    }

    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more, e.g. 13812345678.
     * Null or empty input returns false before the match.
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][3456789]\\d{9}";//"[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3～9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            return mobiles.matches(telRegex);
        }

    }

    public static final String PACKAGE_NAME = "com.android.gupiao2018";

    /**
     * 检测我们的客户端是否最新
     */
    public static void upversion(Context context) {
        // Entry 23 holds a version code, a dialog message and a download address, separated by
        // commas. For 5,msg,address with installed version 4 the dialog appears, and an equal or
        // higher installed version shows nothing. A non-numeric first field throws
        // NumberFormatException.
        String[] data = Utils.getContent(23).split(",");
        if (Integer.parseInt(data[0]) > getLocalVersion(context)) {
            showUpdateDialog(context, data[1], data[2]);
        }

    }

    public static void showUpdateDialog(final Context context, String title, final String apkurl) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context);
        normalDialog.setTitle("版本升级");
        normalDialog.setMessage(title);
        // The positive button is labelled as cancel and does nothing beyond the dialog closing
        // itself; the negative button starts the upgrade.
        normalDialog.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        normalDialog.setNegativeButton("升级",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // The address is passed on as given; the app itself downloads nothing.
                        intent.setData(Uri.parse(apkurl));
                        intent.setAction(Intent.ACTION_VIEW);
                        context.startActivity(intent); //启动浏览器
                    }
                });
        // 显示
        final AlertDialog mAlertDialog = normalDialog.create();
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            private Button positiveBtn;
            private Button negativeBtn;
            @Override
            public void onShow(DialogInterface dialogInterface) {
                positiveBtn = mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                negativeBtn = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                positiveBtn.setTextSize(20);
                negativeBtn.setTextSize(20);
            }
        });
        mAlertDialog.show();
    }

    /**
     * 获取本地软件版本号
     */
    public static int getLocalVersion(Context ctx) {
        // Stays 0 if the package lookup fails, which makes upversion show the dialog for any
        // positive remote code.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
            Log.i("TAG", "本软件的版本号。。" + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
