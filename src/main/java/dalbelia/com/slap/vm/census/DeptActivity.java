/*
 * Shows the organization tree as a local HTML page inside a WebView. The page is loaded from
 * assets, and the department data is requested through ManageModel. When that data arrives, it is
 * kept in the data field and the page's showTree function is invoked. Page script reads the string
 * back through the getData method of the bridge object.
 */
package dalbelia.com.slap.vm.census;

import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.manage.ManageModel;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DeptActivity extends BaseActivity {

    @BindView(R.id.wv_show)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    private ManageModel manageModel;

    String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_dept);
    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        // initBoot must run before initData, because initData calls userDeptList on the model
        // created here.
        manageModel = new ManageModel(activity, new ManageModel.ManageInterface() {
            @Override
            public void deptData() {
                // The string is stored before the page is called, so a getData call made by the
                // page from this point on returns it.
                data = manageModel.getDept();
                webView.loadUrl("javascript:showTree()");
            }
        });
    }

    @Override
    public void initViews() {

        // Looks the view up directly even though ButterKnife already bound it. JavaScript, DOM
        // storage and the bridge are set before loadUrl, so the asset page's script can use them
        // as soon as it loads.
        webView = (WebView) findViewById(R.id.wv_show);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Page script reaches the annotated methods of this object as android.back and
        // android.getData.
        webView.addJavascriptInterface(new JsInteration(), "android");
        String path = "file:///android_asset/proTree/index.html";
        webView.loadUrl(path);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    public class JsInteration {

        @JavascriptInterface
        public void back(String data) {
            // 由JS调用，记录传过来的字符串
            Log.e("到了", data);
        }

        @JavascriptInterface
        public String getData() {
            // 供JS获取组织机构数据
            return data;
        }
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText("组织机构");
        // Appending an empty string turns each id into the String that userDeptList takes; the
        // reply then reaches deptData above.
        manageModel.userDeptList(DataUtils.getTid() + "", DataUtils.getSubCompanyId() + "");

    }

    @Override
    public void initEvents() {

    }

}
