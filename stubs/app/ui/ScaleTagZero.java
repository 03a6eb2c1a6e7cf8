/* Stand-in for Compose's PressInteraction.Press as the elevation animation tags it: the press position (an Offset). */
package app.ui;

public final class ScaleTagZero implements EmptyTag {
    public final long position;

    public ScaleTagZero(long position) {
        this.position = position;
    }
}
