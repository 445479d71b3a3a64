package com.uuzuche.lib_zxing.activity;

/*
 * Stand-in for the lib_zxing scanner library's CodeUtils (no registry serves it).
 * Passes the scan screen's layout to CaptureFragment through its arguments and keeps the torch
 * state (there is no camera behind the stand-in).
 */

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {
    static final String LAYOUT_ID = "layout_id";
    private static boolean lightOn;

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    public static void isLightEnable(boolean isEnable) {
        lightOn = isEnable;
    }
}
