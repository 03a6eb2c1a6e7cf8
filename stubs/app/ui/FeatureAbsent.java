/* Stand-in: the answer given when the device does not declare the Android TV (leanback) feature. */
package app.ui;

public final class FeatureAbsent {
    public static final FeatureAbsent DEFAULT = new FeatureAbsent();

    private FeatureAbsent() {
    }
}
