/*
 * A title-less confirmation dialog on the shared dialog_common layout that shows the given message
 * and forwards its two buttons to a DeleteInterface. Neither button dismisses the dialog, so each
 * callback has to call dismiss itself when it wants the dialog closed.
 */
package dalbelia.com.slap.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import dalbelia.com.slap.R;

/**
 * 删除确认框：确定回调 yes，取消回调 no，是否关闭由调用方决定
 */
public class DelateMessageDialog extends Dialog {

    public DelateMessageDialog(Context context, final DeleteInterface deleteInterface, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(msg);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInterface.no();
            }
        });
        findViewById(R.id.tv_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInterface.yes();
            }
        });
    }

    /**
     * yes is called from the sure button and no from the cancel button, each inside the view's
     * click handler.
     */
    public interface DeleteInterface {
        void yes();

        void no();
    }
}
