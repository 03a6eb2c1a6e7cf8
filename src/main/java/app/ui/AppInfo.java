package app.ui;

/**
 * Facts about the installed app that TelaApp records at start: the installer package and the
 * SHA-256 of the signing certificate.
 */
public final class AppInfo {
    public static final String[] tags = new String[0];
    public static String installer;
    public static String signatureHash;

    private AppInfo() {
    }

    /**
     * Checks a server body against its signature header. The app holds no verification key, so
     * every body is refused and callers treat the reply as untrusted.
     */
    public static boolean verify(String body, String sig) {
        return false;
    }
}
