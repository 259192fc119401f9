/*
 * Screen for sending feedback: the user enters a phone number and some text, and the submit button
 * posts them with the app name to a server endpoint. ButterKnife binding in onCreate must run
 * before any click, because onViewClicked reads the bound fields. On a successful reply a dialog
 * shows a contact line taken from the downloaded config, and confirming it closes the screen.
 */
package com.android.gupiao2018.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;
import com.android.gupiao2018.config.Aconfig;
import com.android.gupiao2018.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mazouri.tools.Tools;

public class OnlineServiceActivity extends BaseActivity {
    /**
     * Endpoint that receives the phone, content and appname form parameters.
     */
    String url = "http://www.app-server.example/addContent.php";
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.ed_content)
    EditText edContent;
    @Bind(R.id.btn_post)
    Button btnPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_post)
    public void onViewClicked() {
        String edText = edPhone.getText().toString();
        // The phone must pass Utils.isMobileNO, so 13812345678 is accepted. Any other input stops
        // here with a toast and nothing is sent.
        if (!Utils.isMobileNO(edText)) {
            Tools.toast().showToast(mContext, "请输入正确的手机号码");
        } else {
            String content = edContent.getText().toString().trim();
            // Trimming first means whitespace-only content counts as empty and is rejected.
            if ("".equals(content)) {
                Tools.toast().showToast(mContext, "请输入内容");

            } else {
                Tools.toast().showToastLong(mContext, "提交中...");
                // Tagging the request with this activity lets OkGo find or cancel it by that tag.
                OkGo.<String>post(url)//
                        .tag(this)//
                        .params("phone", edText)//
                        .params("content", content)
                        .params("appname", Aconfig.appname)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                AlertDialog dialog =
                                        new AlertDialog.Builder(OnlineServiceActivity.this).setIcon(R.mipmap.logo)
                                                .setTitle("温馨提示").setMessage(
                                                "为了快速解决您的问题，也可以添加客服微信" + Utils.getContent(0))
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        Tools.toast().showToast(mContext, "已经收到你的反馈，感谢你的提交。");
                                                        // finish is called only here, so the screen stays
                                                        // open until a success reply arrives and the user
                                                        // confirms the dialog.
                                                        finish();
                                                    }
                                                }).create();
                                dialog.show();
                            }

                        });

            }
        }
    }
}
