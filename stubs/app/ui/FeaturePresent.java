/* Stand-in: the answer given when the device declares the Android TV (leanback) feature. */
package app.ui;

public final class FeaturePresent {
    public static final FeaturePresent DEFAULT = new FeaturePresent();

    private FeaturePresent() {
    }
}
