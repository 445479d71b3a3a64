/*
 * Shows a questionnaire web page inside BaseAgentWebActivity's web container and lets the page
 * close the screen. onCreate sets the layout, binds the views, enables JavaScript and registers a
 * bridge object named WebViewJavascriptBridge. Either the page calling back() or a tap on the back
 * row finishes the activity.
 */
package dalbelia.com.slap.vm.more;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseAgentWebActivity;
import dalbelia.com.slap.utils.rbar.RxBarTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.vov.vitamio.utils.Log;

/**
 * 描述 问卷调查
 */

public class QualificationCheckActivity extends BaseAgentWebActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_web);
        ButterKnife.bind(this);
        activity=this;
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
        tvTitle.setText("问卷调查");
        // JavaScript must be enabled for the page to reach the bridge registered next.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);//js交互
        mAgentWeb.getJsInterfaceHolder().addJavaObject("WebViewJavascriptBridge", new WebViewJavascripBridge());// 添加js调用your object
        initEvent();
    }
    @Override
    @NonNull
    protected ViewGroup getAgentWebParent() {
        // The layout must contain a ViewGroup with id contain, which serves as the web view's
        // parent.
        return (ViewGroup) findViewById(R.id.contain);
    }

    private void initEvent() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    public class WebViewJavascripBridge {
        /**
         * h5调用此方法，关闭当前页面
         */

        @JavascriptInterface
        public void  back(){
            Log.e("方法调用","=========================");
            // Only @JavascriptInterface methods are visible to the page. This one closes the
            // screen through the activity field stored in onCreate.
            activity.finish();
        }
    }

}
