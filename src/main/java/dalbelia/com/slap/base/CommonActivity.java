/*
 * Base activity in which the subclass sets its own layout in onCreate. The init hooks run later,
 * from onPostCreate after onStart, so views and bindings are already in place. The order is
 * initBoot, initViews, initData with the intent's extras, then initEvents. A loading dialog is
 * prepared for every subclass.
 */
package dalbelia.com.slap.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;

import dalbelia.com.slap.constant.ConstantNotice;
import dalbelia.com.slap.utils.BaseToast;

/**
 * 子类在 onCreate 中自己设置布局并绑定控件，onCreate 之后依次执行 initBoot、initViews、initData、initEvents
 */
public abstract class CommonActivity extends AppCompatActivity {

    protected Activity activity = this;
    protected HttpLoadingDialog httpLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in super.onCreate, so it is ready for the hooks and for subclass code that runs
        // after calling super.
        httpLoadingDialog = new HttpLoadingDialog(activity);
        httpLoadingDialog.setDialogMessage(ConstantNotice.LODING);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initBoot();
        initViews();
        // The extras bundle is null when the intent carries none, so initData must accept null.
        initData(getIntent().getExtras());
        initEvents();
    }

    public abstract void initBoot();

    public abstract void initViews();

    public abstract void initData(Bundle bundle);

    public abstract void initEvents();

    public void showToast(String msg) {
        BaseToast.showToast(activity, msg);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
