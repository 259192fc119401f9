/*
 * The application object publishes itself through a static getInstance once its onCreate runs. It
 * also holds the configuration entries: Utils reads those entries, and Preferences reaches its
 * storage through the same instance.
 */
package com.android.gupiao2018.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**配置接口返回的数据，一项一条
     */
    public String[] strData;

    /**
     * Returns null until the application's onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
