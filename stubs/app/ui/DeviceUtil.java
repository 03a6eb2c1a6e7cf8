/* Stand-in for media3's Util.SDK_INT under the name one media copy reads; MediaUtil holds it. */
package app.ui;

public final class DeviceUtil {
    public static final int sdkInt = MediaUtil.SDK_INT;

    private DeviceUtil() {
    }
}
