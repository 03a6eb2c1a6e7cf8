package app.ui;

import java.io.IOException;

/** A downloaded file whose size or SHA-256 differs from the ones its release announced. */
public final class DownloadVerificationException extends IOException {
    public DownloadVerificationException() {
        super("download does not match its size or SHA-256");
    }
}
