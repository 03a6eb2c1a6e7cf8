package app.ui;

public interface VideoDecoder {
    void close();

    int getState();

    /**
     * Cues go to output; offset and length bound the region of data read.
     */
    void decodeFrame(byte[] data, int offset, int length, OutputOptions options, CueConsumer output);

    Subtitle readChunk(int offset, int length, byte[] data);
}
