/*
 * Stand-in for Compose's Placeable (compose-ui layout): a measured size, the offset between its
 * apparent and real position, and placement. Nothing is drawn; placing records the position.
 */
package app.ui;

public abstract class Measurable {
    public int width;
    public int height;
    /** Packed IntSize of the measured size. */
    public long measuredSize;
    /** Packed IntOffset added to every position this is placed at. */
    public long offset;
    public long position;
    public float zIndex;

    /** Places this at position (the offset already added), with its z index and layer block. */
    public abstract void render(long position, float zIndex, Callback layerBlock);

    public void placeAt(long position, float zIndex, Callback layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        render(position, zIndex, layerBlock);
    }

    /** PlacementScope.place: placeAt. */
    public void place(long position, float zIndex, Callback layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }

    /** Sets the measured size (packed IntSize: width high, height low). */
    public void setSize(long size) {
        this.measuredSize = size;
        this.width = (int) (size >> 32);
        this.height = (int) size;
    }

    public void setMeasuredSize(long size) {
        setSize(size);
    }
}
