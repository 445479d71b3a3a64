/*
 * Base for exam web screens that does not open a page when the layout is set. The subclass calls
 * buildAgentWeb with the address once its layout holds the container returned by
 * getAgentWebParent. It also supplies toast and start-activity helpers.
 */
package dalbelia.com.slap.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.just.agentweb.AgentWeb;

import dalbelia.com.slap.utils.BaseToast;

/**
 * 考试网页的基类，子类自己执行初始化，buildAgentWeb 在 getAgentWebParent() 中打开网页
 */
public abstract class BaseExamWebActivity extends AppCompatActivity {

    protected Activity activity = this;
    protected AgentWeb mAgentWeb;

    /**
     * Each call reassigns mAgentWeb to a newly built instance loading the given address.
     */
    public void buildAgentWeb(String url) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .createAgentWeb()
                .go(url);
    }

    @NonNull
    protected abstract ViewGroup getAgentWebParent();

    public void showToast(String msg) {
        BaseToast.showToast(activity, msg);
    }

    /**
     * Extras are added to the intent only when a bundle is given.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
