/*
 * Accepts a certificate chain when the first trust manager accepts it, or, only after the first
 * one throws, when the second does. The second manager's exception is then the one the caller
 * sees. The issuers it reports are the two managers' lists joined, first before second.
 */
package app.ui;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** Trusts a certificate chain that either of two trust managers trusts. */
public final class CombinedTrustManager implements X509TrustManager {
    public final X509TrustManager first;
    public final X509TrustManager second;

    public CombinedTrustManager(X509TrustManager first, X509TrustManager second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // Only a CertificateException moves on to the second manager; any other exception from
            // the first propagates without the second being asked.
            this.first.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            this.second.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.first.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            this.second.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] firstIssuers = this.first.getAcceptedIssuers();
        X509Certificate[] secondIssuers = this.second.getAcceptedIssuers();
        // The array holds both lists back to back, so 3 and 5 issuers give 8 entries, with the
        // second manager's list starting at index 3.
        X509Certificate[] issuers = new X509Certificate[firstIssuers.length + secondIssuers.length];
        System.arraycopy(firstIssuers, 0, issuers, 0, firstIssuers.length);
        System.arraycopy(secondIssuers, 0, issuers, firstIssuers.length, secondIssuers.length);
        return issuers;
    }
}
