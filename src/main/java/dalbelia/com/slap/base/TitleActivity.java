/*
 * Minimal screen with only a title bar. The subclass passes a string resource id to the
 * constructor, and the BaseActivity hooks set the status bar color, the title text and a back
 * control that closes the screen.
 */
package dalbelia.com.slap.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;

/**
 * 只有标题栏的页面，标题由子类给出
 */
public abstract class TitleActivity extends BaseActivity {

    private final int titleRes;

    /**
     * The system creates activities without arguments, so each subclass needs its own no-argument
     * constructor that calls this.
     */
    protected TitleActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_title_only);
    }

    @Override
    public void initBoot() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle bundle) {
        // Done in initData because BaseActivity calls it after setting the layout, so tv_title
        // already exists.
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes);
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
