package app.ui;

/** What a download must match once it is saved: its size in bytes (0 when unknown) and its SHA-256 in lowercase hex. */
public final class DownloadSpec {
    public final long expectedSize;
    public final String sha256;

    public DownloadSpec(long expectedSize, String sha256) {
        this.expectedSize = expectedSize;
        this.sha256 = sha256;
    }
}
