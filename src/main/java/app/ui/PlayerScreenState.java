package app.ui;

import android.app.Activity;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.tela.player.player.PlayerActivity;

/**
 * The state of the player screen that its touch overlay (PlayerControls, PlayerLockAction) reads:
 * whether it is fullscreen, with the overlay's own controls, and the panel and info box of the
 * activity.
 */
public final class PlayerScreenState {
    public final Activity activity;
    /** Fullscreen, the overlay handles taps; else the player view's own controller does. */
    public boolean isFullscreen = true;

    public PlayerScreenState(PlayerActivity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Leaves fullscreen: the system bars come back. */
    public void exitFullscreen() {
        isFullscreen = false;
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }

    public void enterFullscreen() {
        isFullscreen = true;
    }

    public boolean isPanelShowing() {
        return ((PlayerActivity) activity).isPanelShowing();
    }

    public boolean isPanelOpen() {
        return isPanelShowing();
    }

    /** Locking hides the live info box too. */
    public void onLocked() {
        PlayerActivity player = (PlayerActivity) activity;
        player.handler.removeCallbacks(player.hideInfoRunnable);
        if (player.infoBox != null) player.infoBox.setVisibility(8);
    }

    /** In fullscreen the overlay's controls replace the player view's controller. */
    public boolean hasCustomControls() {
        return isFullscreen;
    }
}
