package app.ui;

/** Told how many bytes of a download have been saved so far, and how many are expected (0 or less when unknown). */
public interface ProgressListener {
    void onProgress(Long bytesRead, Long totalBytes);
}
