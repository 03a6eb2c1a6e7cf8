/*
 * Stand-in for media3's posted audio focus change (AudioFocusManager's listener lambda): on the
 * handler's thread, a gain gives the controller state 2 (has focus), a loss releases the focus and
 * returns it to 0, a transient loss gives 3 and one that may duck gives 4.
 */
package app.ui;

import android.media.AudioManager;

public final class FocusChangeTask implements Runnable {
    public final AudioFocusHandler owner;
    public final int focusChange;
    public final int kind;

    public FocusChangeTask(AudioFocusHandler owner, int focusChange, int kind) {
        this.owner = owner;
        this.focusChange = focusChange;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioController controller = owner.callback;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                controller.setFocusState(2);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                controller.releaseAudioFocus();
                controller.setFocusState(0);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                controller.setFocusState(3);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                controller.setFocusState(4);
                break;
            default:
                break;
        }
    }
}
