/* Stand-in for Compose text's SegmentFinder (compose-ui text), named apart from the platform's android.text.SegmentFinder that SegmentFinderAdapter extends: the segment boundary before or after an offset. */
package app.ui;

public interface TextSegmentFinder {
    /** Next segment end after the offset. */
    int nextEndBoundary(int offset);

    /** Next segment start after the offset. */
    int nextStartBoundary(int offset);

    /** Previous segment end before the offset. */
    int previousEndBoundary(int offset);

    /** Previous segment start before the offset. */
    int previousStartBoundary(int offset);
}
