/*
 * Base class for the app's screens. It stores the activity itself in mContext during onCreate, so
 * subclasses can build intents with it after calling super.onCreate; until then mContext is null.
 */
package com.android.gupiao2018.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
