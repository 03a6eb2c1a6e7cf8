/*
 * Creates a platform LoudnessCodecController for an audio session, passing CodecListener.INSTANCE
 * as the Executor that delivers updates to the given listener.
 */
package app.ui;

import android.media.LoudnessCodecController;

public abstract class LoudnessCodecFactory {
    public static LoudnessCodecController create(int audioSessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        LoudnessCodecController instance = LoudnessCodecController.create(audioSessionId, CodecListener.INSTANCE, listener);
        return instance;
    }
}
