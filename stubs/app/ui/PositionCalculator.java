/* Stand-in for Compose's PositionCalculator (compose-ui; not served here): turns a screen position into a local one (packed Offsets). */
package app.ui;

public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}
