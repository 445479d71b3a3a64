/*
 * A single-button notice on the shared dialog_common layout: the cancel button is hidden, and the
 * sure button closes the dialog and then calls the ToastInterface. setToastInterface must be
 * called before the user can tap sure, because the click handler calls the interface directly.
 */
package dalbelia.com.slap.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import dalbelia.com.slap.R;

/**
 * 学习计划超时提示框：显示服务器消息，确定按钮通过 ToastInterface 回调
 */
public class PlanTimeOutDialog extends Dialog {

    private ToastInterface toastInterface;

    public PlanTimeOutDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(msg);
        findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback never has to
                // close it.
                dismiss();
                toastInterface.click();
            }
        });
    }

    public void setToastInterface(ToastInterface toastInterface) {
        this.toastInterface = toastInterface;
    }

    public interface ToastInterface {
        void click();
    }
}
