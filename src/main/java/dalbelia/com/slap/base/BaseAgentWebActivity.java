/*
 * Whenever a subclass sets a layout, a full-size AgentWeb view is placed in the container the
 * subclass names and loads the question_url extra. getAgentWebParent must therefore find its
 * container in that layout.
 */
package dalbelia.com.slap.base;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.just.agentweb.AgentWeb;

/**
 * 子类设置布局后，在 getAgentWebParent() 中创建网页并打开 question_url
 */
public abstract class BaseAgentWebActivity extends AppCompatActivity {

    protected AgentWeb mAgentWeb;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .createAgentWeb()
                .go(getUrl());
    }

    /**
     * Returns null when the extra is absent; subclasses may override it to supply another address.
     */
    protected String getUrl() {
        return getIntent().getStringExtra("question_url");
    }

    @NonNull
    protected abstract ViewGroup getAgentWebParent();
}
