/*
 * Question form over the same layout as the notes screen. initData reads ware_id and ware_type
 * from the launch bundle, and the submit button sends the title, the content, the current course
 * id and those two values to AskAndNotesModel.saveQuestion. Success arrives through SaveInterface,
 * which shows a toast and closes the screen.
 */
package dalbelia.com.slap.vm.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.classify.model.AskAndNotesModel;

/**
 * 对课程详情页给出的课件（ware_id、ware_type）提问，提交成功后关闭
 */
public class AskActivity extends BaseActivity {

    private EditText etTitle;
    private EditText etContent;
    private AskAndNotesModel askAndNotesModel;
    private String wareId;
    private String wareType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_ask);
    }

    @Override
    public void initBoot() {
        askAndNotesModel = new AskAndNotesModel(activity, new AskAndNotesModel.SaveInterface() {
            @Override
            public void saveResult() {
                showToast(getString(R.string.ask_success));
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        etTitle = (EditText) findViewById(R.id.et_ask_title);
        etContent = (EditText) findViewById(R.id.et_ask_content);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.ask_title);
        ((TextView) findViewById(R.id.tv_title_more)).setText(R.string.submit);
        // A missing key leaves wareId or wareType null, and that null is passed to saveQuestion
        // unchanged.
        wareId = bundle.getString("ware_id");
        wareType = bundle.getString("ware_type");
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both title and content must be non-empty; whitespace-only text still counts as
                // filled because TextUtils.isEmpty checks only the length.
                if (TextUtils.isEmpty(getText(etTitle)) || TextUtils.isEmpty(getText(etContent))) {
                    showToast(getString(R.string.ask_empty));
                    return;
                }
                // The course id is read from DataUtils at the moment of the click, not from the
                // launch bundle.
                askAndNotesModel.saveQuestion(getText(etTitle), getText(etContent), String.valueOf(DataUtils.getCourseId()), wareId, wareType);
            }
        });
    }
}
