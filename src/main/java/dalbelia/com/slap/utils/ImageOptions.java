/*
 * Builds DisplayImageOptions that differ only in the placeholder color shown while loading, for an
 * empty uri and on failure. Every variant caches in memory and on disk, and each getter call
 * builds a new object.
 */
package dalbelia.com.slap.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * ImageLoader 的显示配置
 */
public class ImageOptions {

    private static DisplayImageOptions build(int placeholderColor) {
        ColorDrawable placeholder = new ColorDrawable(placeholderColor);
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public static DisplayImageOptions getDefaultOptions() {
        return build(Color.LTGRAY);
    }

    public static DisplayImageOptions getBannerDefaultOptions() {
        // parseColor throws IllegalArgumentException on a malformed string, so these literals must
        // stay valid colors.
        return build(Color.parseColor("#dddddd"));
    }

    public static DisplayImageOptions getHomeIconOptions() {
        return build(Color.parseColor("#eeeeee"));
    }

    public static DisplayImageOptions getUserIconOptions() {
        return build(Color.parseColor("#2282be"));
    }
}
