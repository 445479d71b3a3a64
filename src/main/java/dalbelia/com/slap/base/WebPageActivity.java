/*
 * Screen with a title bar above an AgentWeb page. Setting the layout makes BaseAgentWebActivity
 * load the question_url extra into the contain view; then the status bar color, title and back
 * control are set. The title comes from the constructor's string resource unless getPageTitle is
 * overridden.
 */
package dalbelia.com.slap.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.utils.rbar.RxBarTool;

/**
 * 标题栏加网页的页面，像问卷调查页一样打开交给它的地址
 */
public abstract class WebPageActivity extends BaseAgentWebActivity {

    private final int titleRes;

    protected WebPageActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAgentWebParent is called from inside this call, so the layout must include the
        // contain view.
        setContentView(R.layout.activity_question_web);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(getPageTitle());
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Override this to show a title that is not a fixed resource.
     */
    protected CharSequence getPageTitle() {
        return getString(titleRes);
    }

    @Override
    @NonNull
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.contain);
    }
}
