package app.ui;

public interface VideoDecoder {
    void close();

    int getState();

    /**
     * Output goes to sink and callback; offset and length bound the region of data read.
     */
    void decode(byte[] data, int offset, int length, DecodeSink sink, DecodeCallback callback);

    DecodedChunk obtainChunk(int offset, int length, byte[] data);
}
