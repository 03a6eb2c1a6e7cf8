/* Stand-in for Compose's LayoutCoordinates of a text field (compose-ui, not served here): D maps a local offset to the root by adding the field's position. */
package app.ui;

public final class TextFieldFocusState {
    public final long positionInRoot;

    public TextFieldFocusState(long positionInRoot) {
        this.positionInRoot = positionInRoot;
    }

    public long D(long local) {
        return OffsetKt.Offset(Offsets.x(local) + Offsets.x(positionInRoot), Offsets.y(local) + Offsets.y(positionInRoot));
    }

    public boolean isAttached() {
        return true;
    }

    /** Moves a column-major 4x4 matrix by the field's position in the root. */
    public void transformToScreen(float[] matrix) {
        Matrix4Kt.translate(matrix, Offsets.x(positionInRoot), Offsets.y(positionInRoot));
    }
}
