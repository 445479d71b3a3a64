/*
 * Dialog with a single text field for an approval note. Cancel only closes it; confirm closes it
 * and passes the constructor's type and the trimmed text to the CommitInterface.
 * setCommitInterface must be called before the user confirms.
 */
package dalbelia.com.slap.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import dalbelia.com.slap.R;

/**
 * 审批意见：输入原因，确定后通过 CommitInterface 交回类型与原因
 */
public class AddAgencySuggestionDialog extends Dialog {

    private CommitInterface commitInterface;

    /**
     * The type is kept only to be handed back unchanged in commit.
     */
    public AddAgencySuggestionDialog(Context context, final int type) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agency_suggestion);
        final EditText etSuggestion = (EditText) findViewById(R.id.et_suggestion);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The text is trimmed, so input of only spaces arrives as an empty string. The
                // listener set through setCommitInterface must already exist.
                commitInterface.commit(type, etSuggestion.getText().toString().trim());
            }
        });
    }

    public void setCommitInterface(CommitInterface commitInterface) {
        this.commitInterface = commitInterface;
    }

    public interface CommitInterface {
        void commit(int type, String content);
    }
}
