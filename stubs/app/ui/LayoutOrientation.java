/*
 * Stand-in for RecyclerView's OrientationHelper (androidx.recyclerview) as the anchor copy reads
 * it: padded start and end, total space and its value at the last layout (MIN_VALUE before one),
 * and a child's decorated start, end and size.
 */
package app.ui;

import android.view.View;

public abstract class LayoutOrientation {
    public int lastTotalSpace = Integer.MIN_VALUE;

    public abstract int startAfterPadding();

    public abstract int endAfterPadding();

    public abstract int totalSpace();

    public abstract int decoratedStart(View view);

    public abstract int decoratedEnd(View view);

    public abstract int decoratedMeasurement(View view);
}
