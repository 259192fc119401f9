/*
 * The home screen has four entry buttons that take their labels from configuration entries and
 * open H5Activity at fixed positions. Two more buttons open phone binding and sharing, and every
 * click goes through the one onClick switch. onCreate also calls Utils.upversion, which HomeTest
 * expects to show an update dialog when a newer version is configured.
 */
package com.android.gupiao2018.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;
import com.android.gupiao2018.utils.Utils;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //各入口的名称取自H5Activity对应位置加载的那一项
        setEntry(R.id.btn_page1, 11);
        setEntry(R.id.btn_page3, 5);
        setEntry(R.id.btn_page6, 4);
        setEntry(R.id.btn_page10, 8);
        findViewById(R.id.btn_bind).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        Utils.upversion(this);
    }

    /**
     * The entry number indexes the configuration and is not the position H5Activity is opened at.
     * For example, btn_page6 is labelled from entry 4 but opens position 6, so a change to one
     * side must be matched in onClick.
     */
    private void setEntry(int id, int entry) {
        Button button = findViewById(id);
        button.setText(Utils.getContentTitle(entry));
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall through the switch, and nothing happens.
        switch (view.getId()) {
            case R.id.btn_page1:
                H5Activity.start(this, 1);
                break;
            case R.id.btn_page3:
                H5Activity.start(this, 3);
                break;
            case R.id.btn_page6:
                H5Activity.start(this, 6);
                break;
            case R.id.btn_page10:
                H5Activity.start(this, 10);
                break;
            case R.id.btn_bind:
                startActivity(new Intent(mContext, BindPhoneActivity.class));
                break;
            case R.id.btn_share:
                Utils.share(this);
                break;
        }
    }
}
