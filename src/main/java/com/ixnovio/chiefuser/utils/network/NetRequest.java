/*
 * Sends form POST and query-string GET requests through one shared OkHttp client and delivers the
 * outcome to a DataCallBack on the main thread. Both public methods build a Request and hand it to
 * enqueue, which runs it asynchronously. Network errors, non-2xx status codes and exceptions
 * thrown from requestSuccess all reach requestFailure, wrapped in IOException where needed.
 */
package com.ixnovio.chiefuser.utils.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description：网络请求: 表单 POST / GET, 结果在主线程回调 DataCallBack
 */
public class NetRequest {

    private static final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Handler on the main looper. Every callback is posted through it, so requestSuccess and
     * requestFailure can touch the UI.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface DataCallBack {
        void requestSuccess(String result) throws Exception;

        void requestFailure(Request request, IOException e);
    }

    /**
     * 表单 POST, params 可为 null (空表单)
     */
    public static void postFormRequest(Context context, String url, Map<String, ?> params, DataCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Each value is sent as its String.valueOf form, so a null value becomes the text
                // "null".
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callBack);
    }

    /**
     * GET, params 拼到 url 的查询参数里
     */
    public static void getFormRequest(Context context, String url, Map<String, ?> params, DataCallBack callBack) {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, before anything
        // is sent.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    private static void enqueue(Request request, DataCallBack callBack) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.requestFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status is turned into an IOException so it takes the same failure
                    // path as a network error; for example, 404 gives "Unexpected code 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // The body is read here on the OkHttp thread, before posting, because finally
                    // closes the response before the posted runnable runs.
                    String result = response.body().string();
                    handler.post(() -> {
                        try {
                            callBack.requestSuccess(result);
                        } catch (Exception e) {
                            // An exception from requestSuccess, such as a parse error, goes to
                            // requestFailure; any non-IO exception is wrapped so it fits the
                            // interface's IOException parameter.
                            callBack.requestFailure(request, e instanceof IOException ? (IOException) e : new IOException(e));
                        }
                    });
                } catch (IOException e) {
                    handler.post(() -> callBack.requestFailure(request, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
