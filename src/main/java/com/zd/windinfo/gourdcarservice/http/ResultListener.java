/*
 * Callback pair for HTTP requests: the response body as text on success, only the call on failure.
 */
package com.zd.windinfo.gourdcarservice.http;

import okhttp3.Call;

public interface  ResultListener {

    void onSucess(Call call, String result);

    void onFilure(Call call);
}
