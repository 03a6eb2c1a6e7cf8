/*
 * Tracks audio focus for a player and turns focus states into a volume multiplier kept in volume.
 * The AudioManager is reached through a memoizing supplier built in the constructor, and
 * AudioFocusHandler is given this controller and the Handler. When the multiplier changes, the
 * owner behind PlayerCallbacks gets a renderer message carrying its own volume times this
 * multiplier. handleFocusLoss releases focus and returns the state to 0.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.io.Serializable;

public final class AudioController {
    public final ValueSupplier audioManagerRef;
    public final AudioFocusHandler focusListener;
    public PlayerCallbacks player;
    public int focusState;
    public float volume = 1.0f;

    public AudioController(Context context, Handler handler, PlayerCallbacks player) {
        // The supplier is wrapped in a memoizer so the AudioManager lookup is not repeated; the
        // Serializable branch picks the memoizer variant of the same kind.
        ValueSupplier supplier = new ContextSupplier(context, 0);
        if (supplier instanceof Serializable) {
            supplier = new SerializableMemoizer(supplier);
        } else {
            supplier = new Memoizer(supplier);
        }
        this.audioManagerRef = supplier;
        this.player = player;
        this.focusListener = new AudioFocusHandler(this, handler);
        this.focusState = 0;
    }

    public final void releaseAudioFocus() {
        // Focus is abandoned only for states other than 0 and 1, and only below API 26.
        if (this.focusState != 1 && this.focusState != 0) {
            int sdkInt = DeviceUtil.sdkInt;
            ValueSupplier audioManagerRef = this.audioManagerRef;
            if (sdkInt < 26) {
                ((AudioManager) audioManagerRef.get()).abandonAudioFocus(this.focusListener);
            }
        }
    }

    public final void setFocusState(int focusState) {
        if (this.focusState != focusState) {
            this.focusState = focusState;
            float ducking;
            // State 4 lowers the multiplier to 0.2 and every other state restores 1.0, so leaving
            // state 4 undoes the reduction.
            if (focusState == 4) {
                ducking = 0.2f;
            } else {
                ducking = 1.0f;
            }
            if (this.volume != ducking) {
                this.volume = ducking;
                PlayerCallbacks player = this.player;
                if (player != null) {
                    PlayerOwner owner = player.owner;
                    // Example: owner volume 0.5 in state 4 sends 0.5 × 0.2 = 0.1; a null player
                    // skips the message but the multiplier is still stored.
                    owner.sendRendererMessage(1, owner.volume * owner.audioController.volume, 2);
                }
            }
        }
    }

    /**
     * Both arguments are ignored and the result is always 1.
     */
    public final int handleFocusLoss(int count, boolean state) {
        releaseAudioFocus();
        setFocusState(0);
        return 1;
    }
}
