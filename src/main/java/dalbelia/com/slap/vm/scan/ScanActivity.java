/*
 * Hosts the zxing library's CaptureFragment to scan QR codes with a custom camera layout. initBoot
 * binds the views, resets the light flag, and puts the fragment into the container with
 * analyzeCallback attached. A decoded text that contains the exam marker opens ExamWebActivity;
 * any other text, and any failed decode, goes back to the caller as a result intent carrying
 * result_type and result_string. Every path through the callback finishes the activity. The light
 * button switches the flashlight and its label together with isOpen.
 */
package dalbelia.com.slap.vm.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.vm.exam.ExamWebActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.base.CommonFragmentActivity;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 自定义扫一扫界面
 */
public class ScanActivity extends CommonFragmentActivity {
    /**
     * Whether the light is on. A new screen opens a new camera with the light off, so initBoot
     * sets it back to false.
     */
    public static boolean isOpen = false;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_open_light)
    TextView tvOpenLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_scan);
    }

    private CaptureFragment captureFragment;
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();

            Bundle bundle = new Bundle();
            bundle.putString("result_string", result);

            // 考试二维码直接进入考试页面，其余结果返回给调用方
            if (result.contains("appgotoEnterExam")) {
                bundle.putInt("activity_type", 9);
                // This path calls no setResult, so the caller gets RESULT_CANCELED with no data
                // even though a code was read.
                startActivity(ExamWebActivity.class, bundle);
            } else {

                // result_type 1 marks a decoded code and 2 a failed decode; both come back with
                // RESULT_OK, so the caller has to check result_type rather than the result code.
                bundle.putInt("result_type", 1);
                resultIntent.putExtras(bundle);
                activity.setResult(RESULT_OK, resultIntent);
            }

            activity.finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            // On failure result_string is still set, to an empty string, so the caller can read
            // the same key on both paths.
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            activity.setResult(RESULT_OK, resultIntent);
            activity.finish();
        }
    };

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        isOpen = false;
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);

        // replace rather than add leaves exactly one capture fragment in the container, even if
        // initBoot runs again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSYsTemBarColor(this, R.color.color_2282be);
        tvTitle.setText(R.string.scan_title);

    }

    @Override
    public void initViews() {


    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOpenLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpen is the only record of the light state here, so each tap flips it together
                // with the light and the label: the first tap after opening turns the light on and
                // shows the close label.
                if (!isOpen) {
                    CodeUtils.isLightEnable(true);
                    isOpen = true;
                    tvOpenLight.setText(R.string.close_night);

                } else {
                    CodeUtils.isLightEnable(false);
                    isOpen = false;
                    tvOpenLight.setText(R.string.open_night);
                }

            }
        });

    }
}
