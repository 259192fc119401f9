/*
 * Splash screen that downloads the app's text config, keeps it in BaseApplication for Utils to
 * read, and then opens the guide on first launch or the main screen afterward. The request carries
 * the installed version code. The screen switch is timed so the splash stays up about three
 * seconds from the start of the request. A network error shows a toast and closes the screen
 * without navigating.
 */
package com.android.gupiao2018.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;
import com.android.gupiao2018.base.BaseApplication;
import com.android.gupiao2018.config.Aconfig;
import com.android.gupiao2018.utils.Preferences;
import com.android.gupiao2018.utils.Utils;
import com.code19.library.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mazouri.tools.Tools;

public class WelcomeActivity extends BaseActivity {
    /**
     * Start time of the config request, used to measure how long the splash has been visible.
     */
    long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        TextView tvText = findViewById(R.id.tv_text);
        tvText.setText(String.format("欢迎使用\n%sAPP", Aconfig.appname));
        int versionCode = AppUtils.getAppVersionCode(this, Utils.PACKAGE_NAME);
        time = System.currentTimeMillis();
        OkGo.<String>get("http://www.app-server.example/version/demo/config.txt")//
                .tag(this)
                .params("version", versionCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String responseData = response.body();
                            Tools.log().d("返回数据-->>" + responseData);
                            // Entries are wrapped in 【 】. Removing every 【 and splitting on 】
                            // turns 【a:1】【b:2】 into a:1 and b:2, and split drops the trailing
                            // empty piece.
                            String[] entries = responseData.replace("【", "").split("】");
                            // Utils.getContent and getContentTitle index into this array, so they
                            // depend on this step having run.
                            BaseApplication.getInstance().strData = entries;
                            Tools.log().d("解析-->>" + entries.length + "-->>" + (System.currentTimeMillis() - time));

                            // Pads the wait to three seconds: a reply after 1200 ms waits 1800 ms
                            // more, and one after 3500 ms is clamped to 0.
                            long delay = 3000 - (System.currentTimeMillis() - time);
                            if (delay < 0) {
                                delay = 0;
                            }
                            getWindow().getDecorView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The flag is saved before the guide starts, so the guide is
                                    // shown only while this preference is unset.
                                    if (!Preferences.getBoolean("is_no_frist")) {
                                        Preferences.saveBoolean("is_no_frist", true);
                                        startActivity(new Intent(mContext, GuideActivity.class));
                                    } else {
                                        startActivity(new Intent(mContext, MainActivity.class));
                                    }
                                    finish();
                                }
                            }, delay);

                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Tools.toast().showToast(mContext, "加载失败，请检查网络");
                        finish();
                    }
                });
    }
}
