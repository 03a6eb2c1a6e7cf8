/* Stand-in for media3's SubtitleDecoder (media3-extractor text): input buffers in, decoded cue outputs out, at a playback position. */
package app.ui;

public interface CueDecoder {
    Object dequeueInputBuffer();

    void releaseInputBuffer(CueInputBuffer inputBuffer);

    Object dequeueOutputBuffer();

    void setPositionUs(long positionUs);

    void setStartTimeUs(long startTimeUs);

    void flush();

    void release();
}
