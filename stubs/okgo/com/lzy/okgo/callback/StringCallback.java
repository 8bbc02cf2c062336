// Stand-in for OkGo's StringCallback (not served here): the callbacks of a request whose answer is read as a string.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }

    public void onStart(Request<String, ? extends Request> request) {}

    public abstract void onSuccess(Response<String> response);

    public void onCacheSuccess(Response<String> response) {}

    public void onError(Response<String> response) {}

    public void onFinish() {}

    public void uploadProgress(Progress progress) {}

    public void downloadProgress(Progress progress) {}
}
