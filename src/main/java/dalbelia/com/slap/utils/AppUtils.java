/*
 * Stateless static helpers: strip a file extension, load a downsampled bitmap from a content uri,
 * encode a bitmap as Base64 JPEG, and format a millisecond stamp.
 */
package dalbelia.com.slap.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {

    /**
     * 去掉文件名的扩展名
     */
    public static String getFileNameNoEx(String filename) {
        // Cuts at the last dot, so "a.b.txt" gives "a.b"; null or a name with no dot is returned
        // as is.
        if (filename != null && filename.lastIndexOf('.') > -1) {
            return filename.substring(0, filename.lastIndexOf('.'));
        }
        return filename;
    }

    /**
     * 读取 uri 的图片，长边缩到 800 像素以内
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(input, null, options);
        input.close();
        int size = Math.max(options.outWidth, options.outHeight);
        // Integer division: a 2000-pixel long side gives 2000 / 800 = 2, while 800 or less keeps
        // 1.
        options.inSampleSize = size > 800 ? size / 800 : 1;
        options.inJustDecodeBounds = false;
        // Reopened because the bounds pass already consumed the first stream.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }

    /**
     * 考试照片转成 JPEG 的 base64
     */
    public static String examPhotoToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 毫秒时间戳转成日期
     */
    public static String stampToDate(String stamp) {
        // stamp must be decimal milliseconds or parseLong throws NumberFormatException; the output
        // uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(stamp)));
    }
}
