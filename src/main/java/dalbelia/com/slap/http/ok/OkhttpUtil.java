/*
 * Posts form-encoded requests through one shared OkHttpClient and reports back through a
 * CallBackString. okHttpPost builds the form, rewrites the url with serverUrl, enqueues the call,
 * parses the body on OkHttp's worker thread, then posts onResponse or onFailure to a main-looper
 * Handler. Non-2xx statuses and parse errors take the same path as network errors.
 */
package dalbelia.com.slap.http.ok;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp 表单 post，回调在主线程。设置了 slap.server 时请求发往该地址（保留路径和参数）
 */
public class OkhttpUtil {

    private static final OkHttpClient client = new OkHttpClient();

    public static void okHttpPost(String url, CallBackUtil.CallBackString callBack) {
        okHttpPost(url, new HashMap<String, String>(), callBack);
    }

    public static void okHttpPost(String url, Map<String, String> paramsMap, final CallBackUtil.CallBackString callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            // Entries with a null value are left out of the form instead of being sent empty.
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(serverUrl(url)).post(builder.build()).build();
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException, so it reaches onFailure without the
                    // body being parsed.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final String body = callBack.onParseResponse(call, response);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onResponse(body);
                        }
                    });
                } catch (IOException e) {
                    // Calls this Callback's own onFailure, which still hops to the main thread
                    // through the handler.
                    onFailure(call, e);
                } finally {
                    // Runs on every path; the body has already been read into a String before the
                    // Runnable is posted.
                    response.close();
                }
            }
        });
    }

    private static String serverUrl(String url) {
        String server = System.getProperty("slap.server");
        int start = url.indexOf("://");
        // No property, an empty one, or no "://" in url leaves the url unchanged.
        if (server == null || server.isEmpty() || start < 0) {
            return url;
        }
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return server + url.substring(end);
    }
}
