package dalbelia.com.slap.vm.classify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseAgentWebActivity;
import dalbelia.com.slap.utils.rbar.RxBarTool;

/**
 * 文档课件：在网页中打开 law_path，标题为 file_name
 */
public class ClassDetailsOfficeActivity extends BaseAgentWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_web);
        RxBarTool.setStatusBarColor(this, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("file_name"));
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("law_path");
    }

    @Override
    @NonNull
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.contain);
    }
}
