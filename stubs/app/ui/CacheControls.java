/* Stand-in for the image library's cache-control helper object (coil's; not served here): its instance. */
package app.ui;

public final class CacheControls {
    public static final CacheControls INSTANCE = new CacheControls();

    private CacheControls() {
    }
}
