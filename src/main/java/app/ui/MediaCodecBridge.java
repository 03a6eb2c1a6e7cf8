/*
 * Codec operations the player needs: lifecycle control, parameters, and queueing plain or
 * encrypted input buffers by index with a presentation time in microseconds.
 */
package app.ui;

import android.media.MediaCodec.CryptoInfo;
import android.os.Bundle;

public interface MediaCodecBridge {
    void flush();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void release();

    void setParameters(Bundle params);

    void start();

    void stop();
}
