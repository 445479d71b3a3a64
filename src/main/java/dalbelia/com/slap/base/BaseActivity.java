/*
 * Gives activities a fixed start-up order plus small helpers for toasts, trimmed input, launching
 * screens and lenient JSON parsing. A subclass calls onCreate(Bundle, layoutId) from its own
 * onCreate. The layout is set first so the init hooks can find views; then initBoot, initViews,
 * initData with the launching intent's extras, and initEvents run in that order.
 */
package dalbelia.com.slap.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import dalbelia.com.slap.utils.BaseToast;

/**
 * onCreate(Bundle, layoutId) 设置布局后依次执行 initBoot、initViews、initData、initEvents
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Refers to this activity, so inner classes can pass it without qualifying this.
     */
    protected Activity activity = this;

    protected void onCreate(Bundle savedInstanceState, int layoutId) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        initBoot();
        initViews();
        // getExtras returns null when the intent carries none, so initData must handle a null
        // bundle.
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

    public String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Any parse failure, including malformed JSON, yields null instead of an exception, so callers
     * must check the result.
     */
    public <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
