/*
 * Lets the user bind a phone number. The screen opens with the stored account already filled in.
 * The button handler checks the entered number and sends it as GET parameters along with the
 * current time and the app name. On success it stores the number as the account and moves on to
 * RegisterActivity.
 */
package com.android.gupiao2018.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;
import com.android.gupiao2018.config.Aconfig;
import com.android.gupiao2018.utils.Preferences;
import com.android.gupiao2018.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mazouri.tools.Tools;

public class BindPhoneActivity extends BaseActivity {
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.btn_bing)
    AppCompatButton btnBind;

    String url = "http://config.example/addphone.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_phone);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        edPhone.setText(Preferences.getUserAccount());
    }


    @OnClick(R.id.btn_bing)
    public void onViewClicked() {
        // edText is final because the success callback reads it after the request returns.
        final String edText = edPhone.getText().toString();
        if (!Utils.isMobileNO(edText)) {
            // An invalid number only shows a message; no request is sent.
            Tools.toast().showToast(mContext, "请输入正确的手机号码");
        } else {
            Tools.toast().showToastLong(mContext, "绑定中...");
            // Tagging the request with this activity groups it under that tag in OkGo.
            OkGo.<String>get(url).tag(this).params("updateTime", Tools.time().getNowTimeString())
                    .params("phone", edText)
                    .params("appname", Aconfig.appname)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Tools.toast().showToast(mContext, "绑定成功");
                            Preferences.saveUserAccount(edText);
                            startActivity(new Intent(mContext, RegisterActivity.class));
                            // finish runs after RegisterActivity starts, so Back from there skips
                            // this screen.
                            finish();
                        }
                    });
        }
    }
}
