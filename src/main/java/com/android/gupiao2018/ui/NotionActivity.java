/*
 * The notice screen shows the title and text of configuration entry 1. The entry is split at its
 * first colon by getContentTitle and getContent, as UtilsTest shows.
 */
package com.android.gupiao2018.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;
import com.android.gupiao2018.utils.Utils;

public class NotionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notion);
        ((TextView) findViewById(R.id.tv_title)).setText(Utils.getContentTitle(1));
        ((TextView) findViewById(R.id.tv_content)).setText(Utils.getContent(1));
    }
}
