/* Stand-in for media3's Util.SDK_INT under the name one media copy reads; MediaUtil holds it. */
package app.ui;

public final class ParcelHelper {
    public static final int VERSION = MediaUtil.SDK_INT;

    private ParcelHelper() {
    }
}
