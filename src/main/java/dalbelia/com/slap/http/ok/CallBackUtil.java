/*
 * Callback contract used by OkhttpUtil: onParseResponse converts the response to T, then
 * onResponse receives T or onFailure receives the error.
 */
package dalbelia.com.slap.http.ok;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkhttpUtil 的回调，onFailure 和 onResponse 在主线程执行
 */
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /**
     * 在子线程把返回内容转成 T
     */
    public abstract T onParseResponse(Call call, Response response) throws IOException;

    /**
     * Reads the whole body as text; an OkHttp response body can be consumed only once.
     */
    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        public String onParseResponse(Call call, Response response) throws IOException {
            return response.body().string();
        }
    }
}
