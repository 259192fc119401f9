/*
 * Shows configured web pages inside an AgentWeb view, with a row of labelled buttons. onCreate
 * takes the button labels from one comma-separated config entry, picks the first page from the
 * position extra that start passes in, and attaches the web view to linContent. Lifecycle and key
 * callbacks are forwarded to AgentWeb, so mAgentWeb must be created in onCreate before any of them
 * run. A button click either loads another configured page into the same view or opens another
 * screen.
 */
package com.android.gupiao2018.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;
import com.android.gupiao2018.utils.Utils;
import com.just.agentweb.AgentWeb;
import com.mazouri.tools.Tools;

public class H5Activity extends BaseActivity {
    @Bind(R.id.lin_content)
    LinearLayout linContent;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_jc)
    TextView tvJc;
    @Bind(R.id.tv_cc)
    TextView tvCc;
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.tv_gonggao)
    TextView tvGonggao;
    @Bind(R.id.tv_zfpw)
    TextView tvZfpw;
    @Bind(R.id.tv_cz)
    TextView tvCz;
    @Bind(R.id.tv_tx)
    TextView tvTx;
    @Bind(R.id.tv_service_online)
    TextView tvServiceOnline;

    AgentWeb mAgentWeb;

    /**
     * Only positions 1, 3, 6 and 10 map to a config entry in onCreate; any other value leaves the
     * starting URL null.
     */
    public static void start(Context context, int position) {
        Intent starter = new Intent(context, H5Activity.class);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        ButterKnife.bind(this);

        // The entry must split into at least eight parts, or indexing throws
        // ArrayIndexOutOfBoundsException. tvShare and tvServiceOnline keep their layout text.
        String[] split = Utils.getContent(22).split(",");

        tvIndex.setText(split[0]);
        tvLogin.setText(split[1]);
        tvJc.setText(split[2]);
        tvCc.setText(split[3]);
        tvGonggao.setText(split[4]);
        tvZfpw.setText(split[5]);
        tvCz.setText(split[6]);
        tvTx.setText(split[7]);

        String urlC = null;
        // A missing extra defaults to 0, which falls to the default case. For example, start(ctx,
        // 3) picks case 3 and loads content 5.
        int position = getIntent().getIntExtra("position", 0);
        Tools.log().d("接受参数---》》》" + position);
        switch (position) {
            case 1:
                urlC = Utils.getContent(11);
                break;
            case 3:
                urlC = Utils.getContent(5);
                break;
            case 6:
                urlC = Utils.getContent(4);
                break;
            case 10:
                urlC = Utils.getContent(8);
                break;
            default:
                break;
        }

        // linContent must already be bound because it becomes the parent; the web view fills it in
        // both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linContent, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(urlC);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored intent is replaced; the page is chosen in onCreate, so a new position is
        // not loaded here.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // AgentWeb is torn down before super.onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example Back to go back in web history; only keys it
        // does not handle reach the default, where Back closes the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_index, R.id.tv_login, R.id.tv_jc, R.id.tv_cc, R.id.tv_share, R.id.tv_gonggao, R.id.tv_zfpw, R.id.tv_cz, R.id.tv_tx, R.id.tv_service_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_index:
                // tvIndex closes this screen and returns to the one that started it.
                finish();
                break;
            case R.id.tv_login:
                // Content 11 is the same page that position 1 opens on start.
                mAgentWeb.getLoader().loadUrl(Utils.getContent(11));
                break;
            case R.id.tv_jc:
                mAgentWeb.getLoader().loadUrl(Utils.getContent(12));
                break;
            case R.id.tv_cc:
                mAgentWeb.getLoader().loadUrl(Utils.getContent(13));
                break;
            case R.id.tv_share:
                Utils.share(mContext);
                break;
            case R.id.tv_gonggao:
                startActivity(new Intent(mContext, NotionActivity.class));
                break;
            case R.id.tv_zfpw:
                mAgentWeb.getLoader().loadUrl(Utils.getContent(19));
                break;
            case R.id.tv_cz:
                mAgentWeb.getLoader().loadUrl(Utils.getContent(20));
                break;
            case R.id.tv_tx:
                mAgentWeb.getLoader().loadUrl(Utils.getContent(21));
                break;
            case R.id.tv_service_online:
                startActivity(new Intent(mContext, OnlineServiceActivity.class));
                break;
        }
    }
}
