/*
 * Receives audio focus changes from the platform and reposts each one to the given handler as a
 * task holding this object and the focus code.
 */
package app.ui;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioController callback;
    public final Handler handler;

    public AudioFocusHandler(AudioController audioController, Handler handler) {
        this.callback = audioController;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        this.handler.post(new FocusChangeTask(this, i, 1));
    }
}
