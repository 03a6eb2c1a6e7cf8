/* Stand-in for media3's BinarySearchSeeker.TimestampSeeker (media3-extractor): searches the input near a position for a timestamp. */
package app.ui;

public interface TimestampSeeker {
}
