/* Stand-in for the OkHttp callback that completes a call's future (media3's OkHttp data source; not served here): the call failed, or its response came. */
package app.ui;

import java.io.IOException;

import okhttp3.Call;

public interface HttpCallback {
    void onFailure(Call call, IOException e);

    void onSuccess(Call call, HttpResponse response);
}
