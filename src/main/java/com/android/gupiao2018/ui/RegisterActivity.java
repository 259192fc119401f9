/*
 * The registration screen puts an AgentWeb page into lin_content and loads the text part of
 * configuration entry 11 as its URL. The title part of that same entry labels the home screen's
 * first button.
 */
package com.android.gupiao2018.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.android.gupiao2018.R;
import com.android.gupiao2018.base.BaseActivity;
import com.android.gupiao2018.utils.Utils;
import com.just.agentweb.AgentWeb;

public class RegisterActivity extends BaseActivity {
    AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.lin_content), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(Utils.getContent(11));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the page's history, and only when there is none does the
        // default handling close the screen. mAgentWeb is set in onCreate, before any key can
        // arrive.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
