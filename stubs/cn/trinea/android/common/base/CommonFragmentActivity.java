package cn.trinea.android.common.base;

/*
 * Stand-in for the trinea common library's fragment-activity base (no registry serves it).
 * A support FragmentActivity: onCreate(Bundle, layoutId) sets the layout, then runs initBoot,
 * initViews, initData(intent extras), initEvents. Activity starts are handed on to Android.
 */

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public abstract class CommonFragmentActivity extends FragmentActivity {
    protected Activity activity;

    public abstract void initBoot();

    public abstract void initViews();

    public abstract void initData(Bundle bundle);

    public abstract void initEvents();

    protected void onCreate(Bundle savedInstanceState, int layoutId) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(layoutId);
        initBoot();
        initViews();
        initData(getIntent().getExtras());
        initEvents();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
