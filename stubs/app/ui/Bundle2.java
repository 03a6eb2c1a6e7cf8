/*
 * Stand-in for media3's Format (no registry serves media3): the media format the app's copies pass
 * around, holding its MIME type.
 */
package app.ui;

public class Bundle2 {
    public final String mimeType;

    public Bundle2(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "Format(" + mimeType + ")";
    }
}
