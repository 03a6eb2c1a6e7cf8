package app.ui;

/** The update is downloading: the bytes received so far of the total (0 or less when the size is unknown). */
public final class DownloadingState implements UpdateState {
    public final long totalBytes;
    public final long downloadedBytes;

    public DownloadingState(long totalBytes, long downloadedBytes) {
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
    }
}
