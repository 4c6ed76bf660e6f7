/*
 * Builds form, query-string and multipart requests and sends them all through one shared
 * OkHttpClient in a private enqueue helper. initEvent must run before any send, because enqueue
 * uses the static client without checking it. The body is read to a string on OkHttp's thread, and
 * the listener is then called on the main looper. An IOException from either the call or the body
 * read goes to onFilure.
 */
package com.zd.windinfo.gourdcarservice.http;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zd.windinfo.gourdcarservice.utils.AppLog;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：表单 POST、带参 GET、单文件上传。回调都在主线程。
 */
public class OkHttp3Utils {
    /**
     * Null until initEvent runs; any send before that throws NullPointerException in enqueue.
     */
    private static OkHttpClient mClient;

    /*
     * 初始化 OkHttpClient（只创建一次）
     * */
    public static void initEvent() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
    }

    /*
     * POST 表单，null 值按 "" 发送
     * */
    public static void sendPostRequest(String url, Map<String, String> params, ResultListener listener) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        AppLog.e("POST " + url + " " + params);
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), listener);
    }

    /*
     * GET，参数拼在查询串上
     * */
    public static void sendGetRequest(String url, Map<String, String> params, ResultListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, and this happens on the
        // caller's thread before anything is queued.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        HttpUrl httpUrl = builder.build();
        AppLog.e("GET " + httpUrl);
        enqueue(new Request.Builder().url(httpUrl).get().build(), listener);
    }

    /*
     * 上传单个文件，表单字段名 file
     * */
    public static void upLoadFile(String path, String url, ResultListener listener) {
        // The file is not checked here; a missing file shows up as an IOException when OkHttp
        // writes the body, and that goes to onFilure.
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        AppLog.e("UPLOAD " + url + " " + path);
        enqueue(new Request.Builder().url(url).post(body).build(), listener);
    }

    private static void enqueue(Request request, ResultListener listener) {
        // Tied to the main looper so both listener methods run on the UI thread, even though
        // OkHttp calls back on a worker thread.
        Handler handler = new Handler(Looper.getMainLooper());
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppLog.e("请求失败 " + request.url() + " " + e);
                handler.post(() -> listener.onFilure(call));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String result;
                // A body read that fails partway is passed to onFailure, so the listener sees one
                // failure path. An HTTP error status still reaches onSucess with its body, because
                // the code is only logged.
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    // The finally block closes the response whether or not the read succeeded, and
                    // it also runs before the return in the catch branch.
                    response.close();
                }
                AppLog.e("返回 " + request.url() + " " + response.code() + " " + result);
                handler.post(() -> listener.onSucess(call, result));
            }
        });
    }
}
