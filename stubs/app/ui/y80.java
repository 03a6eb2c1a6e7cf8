/* Stand-in for Compose text's SegmentFinder (compose-ui text), under the name its caller uses: the segment boundary before or after an offset. */
package app.ui;

public interface y80 {
    /** Next segment end after the offset. */
    int v(int offset);

    /** Next segment start after the offset. */
    int A(int offset);

    /** Previous segment end before the offset. */
    int B(int offset);

    /** Previous segment start before the offset. */
    int u(int offset);
}
