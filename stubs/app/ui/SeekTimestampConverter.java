/* Stand-in for media3's BinarySearchSeeker.SeekTimestampConverter (media3-extractor): a seek time to the stream's target timestamp. */
package app.ui;

public interface SeekTimestampConverter {
    long timeUsToTargetTime(long timeUs);
}
