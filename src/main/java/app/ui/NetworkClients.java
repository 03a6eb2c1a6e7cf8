package app.ui;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's shared HTTP client and DNS resolver, which TelaApp builds once per process, and the
 * trust managers it builds them with.
 */
public final class NetworkClients {
    /** Null until TelaApp.onCreate builds it. */
    public static HttpClient client;
    public static DnsResolver dnsResolver;
    /** The resolver's mode before the saved "dns_mode" preference is applied. */
    public static final String defaultDnsMode = "auto";

    private NetworkClients() {
    }

    /** The X509 trust manager for the given key store's certificates; null means the system's. */
    public static X509TrustManager trustManagerFor(KeyStore keyStore) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("No X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the shared resolver's mode ("auto", "cloudflare", "google" or "system"). */
    public static void applyDnsMode(String mode) {
        DnsResolver resolver = dnsResolver;
        if (resolver != null) {
            resolver.mode = mode;
        }
    }
}
