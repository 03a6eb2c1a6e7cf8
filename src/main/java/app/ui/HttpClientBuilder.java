package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Settings of an {@link HttpClient}. A new builder starts from OkHttp's defaults;
 * HttpClient.newBuilder() returns a copy of a client's settings. Timeouts are in seconds.
 */
public final class HttpClientBuilder {
    long connectTimeout = 10L;
    long readTimeout = 10L;
    long callTimeout = 0L;
    public boolean retryOnConnectionFailure = true;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public Dns dns = Dns.SYSTEM;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public CertificateChainCleaner certificateChainCleaner;
    /**
     * The client whose connection pool, dispatcher and failed-route memory a client built from
     * this builder shares; null starts them afresh.
     */
    public OkHttpClient sessionCache;

    public HttpClientBuilder() {
    }

    HttpClientBuilder(HttpClientBuilder other) {
        this.connectTimeout = other.connectTimeout;
        this.readTimeout = other.readTimeout;
        this.callTimeout = other.callTimeout;
        this.retryOnConnectionFailure = other.retryOnConnectionFailure;
        this.followRedirects = other.followRedirects;
        this.followSslRedirects = other.followSslRedirects;
        this.interceptors.addAll(other.interceptors);
        this.dns = other.dns;
        this.sslSocketFactory = other.sslSocketFactory;
        this.trustManager = other.trustManager;
        this.certificateChainCleaner = other.certificateChainCleaner;
        this.sessionCache = other.sessionCache;
    }

    public HttpClientBuilder connectTimeout(long seconds) {
        this.connectTimeout = seconds;
        return this;
    }

    public HttpClientBuilder readTimeout(long seconds) {
        this.readTimeout = seconds;
        return this;
    }

    public HttpClientBuilder callTimeout(long seconds) {
        this.callTimeout = seconds;
        return this;
    }

    public HttpClientBuilder dns(Dns dns) {
        this.dns = dns;
        return this;
    }

    /** OkHttp's builder with every setting above applied. */
    OkHttpClient.Builder toOkHttpBuilder() {
        OkHttpClient.Builder builder = sessionCache != null ? sessionCache.newBuilder() : new OkHttpClient.Builder();
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .callTimeout(callTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .dns(dns);
        builder.interceptors().clear();
        builder.interceptors().addAll(interceptors);
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            // OkHttp derives a cleaner from the trust manager; one given here replaces it.
            if (certificateChainCleaner != null) {
                builder.setCertificateChainCleaner$okhttp(certificateChainCleaner);
            }
        }
        return builder;
    }
}
