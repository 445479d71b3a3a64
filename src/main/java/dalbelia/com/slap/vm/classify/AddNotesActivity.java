/*
 * Screen that reuses the ask layout to collect one note. The title field is hidden, and the save
 * button checks that the content is not empty before passing it, with the current course id, to
 * AskAndNotesModel.addNotes. When the model reports success through AddNotesInterface, a toast is
 * shown and the screen closes. The click handler uses askAndNotesModel, so initBoot must have run
 * before any click.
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
 * 为当前课程添加笔记，保存成功后关闭
 */
public class AddNotesActivity extends BaseActivity {

    private EditText etContent;
    private AskAndNotesModel askAndNotesModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_ask);
    }

    @Override
    public void initBoot() {
        // The cast fixes the type of null for overload resolution; no notes-list callback is
        // passed, only the add-notes one.
        askAndNotesModel = new AskAndNotesModel(activity, (AskAndNotesModel.NotesInterface) null, new AskAndNotesModel.AddNotesInterface() {
            @Override
            public void notesResult() {
                showToast(getString(R.string.save_success));
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        etContent = (EditText) findViewById(R.id.et_ask_content);
        findViewById(R.id.et_ask_title).setVisibility(View.GONE);
        etContent.setHint(R.string.add_notes_hint);
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_notes_title);
        ((TextView) findViewById(R.id.tv_title_more)).setText(R.string.save);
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
                String content = getText(etContent);
                // Only zero-length text is rejected, so content of spaces alone still passes. An
                // empty note stops here, shows the hint text as the message, and sends no request.
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.add_notes_hint));
                    return;
                }
                askAndNotesModel.addNotes(content, String.valueOf(DataUtils.getCourseId()));
            }
        });
    }
}
