/*
 * A guide screen with one start button, which opens the home screen and finishes the guide, so
 * pressing back on the home screen does not return here.
 */
package com.android.gupiao2018.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext was set by BaseActivity.onCreate, which has always run before the
                // button can be clicked.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
    }
}
