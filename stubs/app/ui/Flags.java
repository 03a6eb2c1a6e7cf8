/* Stand-in for media3's Util.SDK_INT under the name one media copy reads; MediaUtil holds it. */
package app.ui;

public final class Flags {
    public static final int VALUE = MediaUtil.SDK_INT;

    private Flags() {
    }
}
