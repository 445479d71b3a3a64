/*
 * A confirmation dialog on the shared dialog_common layout that shows the fixed sure_remove_study
 * string. Cancel closes the dialog itself. Sure only calls SureRemoveInterface and leaves the
 * dialog open, so the receiver decides when to dismiss it.
 */
package dalbelia.com.slap.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import dalbelia.com.slap.R;

/**
 * 移除学习课程确认框：确定通过 SureRemoveInterface 回调，取消关闭
 */
public class SureRemoveStudyDialog extends Dialog {

    private SureRemoveInterface sureRemoveInterface;

    public SureRemoveStudyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(R.string.sure_remove_study);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSureRemoveInterface must have been called before the sure button is tapped.
                sureRemoveInterface.sure();
            }
        });
    }

    public void setSureRemoveInterface(SureRemoveInterface sureRemoveInterface) {
        this.sureRemoveInterface = sureRemoveInterface;
    }

    public interface SureRemoveInterface {
        void sure();
    }
}
