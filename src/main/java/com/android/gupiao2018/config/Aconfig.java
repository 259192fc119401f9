/*
 * Holds app-wide constants; appname is read from resources at class load, so BaseApplication's
 * instance must exist before first access.
 */
package com.android.gupiao2018.config;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseApplication;

public class Aconfig {

    /**应用名称
     */
    public static final String appname = BaseApplication.getInstance().getResources().getString(R.string
            .application_name);

    /**配置接口地址
     */
    public static final String Geturl = "http://config.example/version/config.txt";
}
