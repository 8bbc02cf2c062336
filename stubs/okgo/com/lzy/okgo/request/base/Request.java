// Stand-in for OkGo's Request (not served here): collects params and sends a form (or multipart, with files) POST through OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected Request(String url) { this.url = url; }

    public R params(String key, String value) {
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) { return params(key, String.valueOf(value)); }

    public R params(String key, File file) {
        if (file != null) params.put(key, file);
        return (R) this;
    }

    public void execute(StringCallback callback) {
        callback.onStart((Request) this);
        HttpParams all = new HttpParams();
        all.put(OkGo.getInstance().getCommonParams());
        all.put(params);
        RequestBody body;
        if (all.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) form.add(e.getKey(), e.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : all.fileParamsMap.entrySet())
                multi.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            body = multi.build();
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(body).build();
        // Only onStart, then onSuccess or onError, then onFinish are called here. uploadProgress,
        // downloadProgress and onCacheSuccess never fire, unlike OkGo, which reports upload and
        // download progress and can answer from its cache.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) { finish(callback, null, e); }

            @Override public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " for " + url);
                    finish(callback, callback.convertResponse(r), null);
                } catch (Throwable t) {
                    finish(callback, null, t);
                }
            }
        });
    }

    private static void finish(StringCallback callback, String body, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) callback.onSuccess(new Response<>(body, null));
            else callback.onError(new Response<>(null, error));
            callback.onFinish();
        });
    }
}
