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

    /** The first commit's queries on the activity's panel and info box (PlayerState holding the activity; they read no kind). */
    private final PlayerState screen;

    public PlayerScreenState(PlayerActivity activity) {
        this.activity = activity;
        this.screen = new PlayerState(0, activity);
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
        return screen.isPanelVisible();
    }

    /** Locking hides the live info box too (once the screen limit has taken it away, there is none). */
    public void onLocked() {
        if (((PlayerActivity) activity).infoBox != null) screen.hideInfoBox();
    }

    /** In fullscreen the overlay's controls replace the player view's controller. */
    public boolean hasCustomControls() {
        return isFullscreen;
    }
}
