/*
 * Keeps anchor state for three uses, chosen by the constructor through mode. Modes 0 and 1 compute
 * a layout anchor position and coordinate from a LayoutOrientation. Mode 2 treats helper as a
 * growable byte buffer, with coordinate as its fill length. The layoutFromEnd and valid flags are
 * shared, and each use reads them differently.
 */
package app.ui;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {
    public int coordinate;
    /**
     * Holds the constructor's helper, or the byte buffer in mode 2; layout methods cast it to
     * LayoutOrientation and appendBytes casts it to byte[], so each method only works for the
     * matching mode.
     */
    public Object helper;
    public boolean layoutFromEnd;
    public final int mode;
    public int position;
    public boolean valid;

    public void resolveCoordinate() {
        this.coordinate = this.layoutFromEnd ? ((LayoutOrientation) this.helper).endAfterPadding() : ((LayoutOrientation) this.helper).startAfterPadding();
    }

    /**
     * Appends src[offset, count), so count is an end index, not a length, and only while
     * layoutFromEnd is set; e.g. a 131-byte buffer at coordinate 120 receiving 20 bytes needs 140
     * and grows to 280.
     */
    public final void appendBytes(int offset, int count, byte[] src) {
        if (!this.layoutFromEnd) {
            return;
        }
        int newSize = count - offset;
        if (((byte[]) this.helper).length < this.coordinate + newSize) {
            this.helper = Arrays.copyOf((byte[]) this.helper, (this.coordinate + newSize) * 2);
        }
        System.arraycopy(src, offset, (byte[]) this.helper, this.coordinate, newSize);
        this.coordinate += newSize;
    }

    public final void assignFromView(View view, int i) {
        LayoutOrientation orientation = (LayoutOrientation) this.helper;
        // k is the change in total space since the last layout, or 0 when lastTotalSpace is still
        // MIN_VALUE; zero or growth just takes the view's own edge.
        int k = Integer.MIN_VALUE == orientation.lastTotalSpace ? 0 : orientation.totalSpace() - orientation.lastTotalSpace;
        if (k >= 0) {
            assignViewCoordinate(view, i);
            return;
        }
        this.position = i;
        if (this.layoutFromEnd) {
            // Example: endAfterPadding 1000, k -100, decoratedEnd 900 gives g 200 and coordinate
            // 800.
            int g = (((LayoutOrientation) this.helper).endAfterPadding() - k) - ((LayoutOrientation) this.helper).decoratedEnd(view);
            this.coordinate = ((LayoutOrientation) this.helper).endAfterPadding() - g;
            if (g > 0) {
                int c = this.coordinate - ((LayoutOrientation) this.helper).decoratedMeasurement(view);
                int k2 = ((LayoutOrientation) this.helper).startAfterPadding() + Math.min(((LayoutOrientation) this.helper).decoratedStart(view) - ((LayoutOrientation) this.helper).startAfterPadding(), 0);
                int i2 = c - k2;
                // If the view's start would land before the start padding, the coordinate moves
                // toward the end by that overflow, capped at g.
                if (i2 < 0) {
                    this.coordinate += Math.min(g, -i2);
                    return;
                }
                return;
            }
            return;
        }
        int e = ((LayoutOrientation) this.helper).decoratedStart(view);
        int k3 = e - ((LayoutOrientation) this.helper).startAfterPadding();
        this.coordinate = e;
        if (k3 > 0) {
            // g2 is the space left past the view's end; when negative, the coordinate shifts back
            // by that overflow, capped at k3.
            int g2 = ((LayoutOrientation) this.helper).endAfterPadding() - Math.min(0, (((LayoutOrientation) this.helper).endAfterPadding() - k) - ((LayoutOrientation) this.helper).decoratedEnd(view)) - (((LayoutOrientation) this.helper).decoratedMeasurement(view) + e);
            if (g2 < 0) {
                this.coordinate -= Math.min(k3, -g2);
            }
        }
    }

    public final void assignViewCoordinate(View view, int i) {
        if (this.layoutFromEnd) {
            // From the end, the anchor is the view's end edge plus the space change since the last
            // layout.
            this.coordinate = ((LayoutOrientation) this.helper).decoratedEnd(view) + (Integer.MIN_VALUE == ((LayoutOrientation) this.helper).lastTotalSpace ? 0 : ((LayoutOrientation) this.helper).totalSpace() - ((LayoutOrientation) this.helper).lastTotalSpace);
        } else {
            this.coordinate = ((LayoutOrientation) this.helper).decoratedStart(view);
        }
        this.position = i;
    }

    /**
     * Only mode 1 clears position and coordinate, to the -1 and MIN_VALUE unset markers; other
     * modes keep them.
     */
    public final void reset() {
        switch (this.mode) {
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                return;
            default:
                this.layoutFromEnd = false;
                this.valid = false;
                return;
        }
    }

    /**
     * Applies the offset once; clearing the flag makes later calls return false until it is set
     * again.
     */
    public final boolean tryConsumeOffset(int offset) {
        if (this.layoutFromEnd) {
            this.coordinate -= offset;
            this.layoutFromEnd = false;
            this.valid = true;
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
            default:
                return super.toString();
        }
    }

    public AnchorInfo(AnchorHelper anchorHelper) {
        this.mode = 0;
        this.helper = anchorHelper;
    }

    /**
     * Mode 2 starts with a fixed-size buffer and coordinate 0, so the first append writes from
     * index 0.
     */
    public AnchorInfo(int i) {
        this.mode = 2;
        this.position = i;
        byte[] bArr = new byte[131];
        this.helper = bArr;
        bArr[2] = 1;
    }

    public AnchorInfo() {
        this.mode = 1;
        reset();
    }

    /**
     * Requires the flag to be clear on entry, then sets it only when the given position matches
     * the stored one.
     */
    public final void validatePosition(int position) {
        boolean z = true;
        JsonBuilder.checkState(!this.layoutFromEnd);
        if (position != this.position) {
            z = false;
        }
        this.layoutFromEnd = z;
        if (z) {
            this.coordinate = 3;
            this.valid = false;
        }
    }

    /**
     * The flag only ever turns on here; e.g. position 5 with offset -2 becomes 3 and leaves the
     * flag as it was.
     */
    public final void accumulateOffset(int offset) {
        this.layoutFromEnd = (offset > 0) | this.layoutFromEnd;
        this.position += offset;
    }
}
