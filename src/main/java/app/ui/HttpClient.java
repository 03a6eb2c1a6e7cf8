package app.ui;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client: the OkHttpClient built from an {@link HttpClientBuilder}, which also
 * keeps the settings it was built with so newBuilder() can derive a client from it.
 */
public final class HttpClient implements Call.Factory {
    public final OkHttpClient okHttpClient;
    private final HttpClientBuilder settings;

    public HttpClient(HttpClientBuilder builder) {
        this.settings = new HttpClientBuilder(builder);
        this.okHttpClient = builder.toOkHttpBuilder().build();
    }

    /** A copy of this client's settings; clients built from it share this one's connections. */
    public HttpClientBuilder newBuilder() {
        HttpClientBuilder builder = new HttpClientBuilder(this.settings);
        builder.sessionCache = this.okHttpClient;
        return builder;
    }

    @Override
    public Call newCall(Request request) {
        return this.okHttpClient.newCall(request);
    }
}
