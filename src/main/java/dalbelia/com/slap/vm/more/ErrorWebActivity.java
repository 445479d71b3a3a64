package dalbelia.com.slap.vm.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseAgentWebActivity;
import dalbelia.com.slap.utils.rbar.RxBarTool;

/**
 * 描述 错题集，打开 question_url 页面
 */
public class ErrorWebActivity extends BaseAgentWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_web);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.error_web_title);
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    @NonNull
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.contain);
    }
}
