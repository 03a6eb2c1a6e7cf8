package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.tela.player.player.PlayerActivity;
import app.vivaplay.mobile.R;

/**
 * A zero-argument action on PlayerControls selected by caseIndex. Case 0 finishes the player
 * activity. Case 1 toggles the screen lock. Case 2 switches to the previous channel, and any other
 * case switches to the next one. The lock toggle flips the locked flag first and then branches on
 * the old value.
 */
public final class PlayerLockAction implements Function0 {
    public final int caseIndex;
    public final PlayerControls controller;

    public PlayerLockAction(PlayerControls controller, int i) {
        this.caseIndex = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlayerControls playerControls = this.controller;
        switch (this.caseIndex) {
            case 0:
                playerControls.activity.finish();
                return unit;
            case 1:
                // z holds the state before the toggle, so !z means the player is being locked.
                boolean z = playerControls.locked;
                boolean z2 = true;
                playerControls.locked = !z;
                Handler handler = playerControls.mainHandler;
                TextView textView = playerControls.lockButton;
                Context context = playerControls.activity;
                PlayerScreenState playerState = playerControls.playerState;
                PlayerControls.HideLockRunnable hideRunnable = playerControls.hideLockRunnable;
                PlayerView playerView = playerControls.playerView;
                if (!z) {
                    // Locking hides both the custom and the built-in controls and turns the
                    // built-in controller off, so taps cannot bring it back.
                    playerControls.hideControls();
                    playerView.hideController();
                    playerView.setUseController(false);
                    // An open panel is closed too, so nothing is left on screen but the lock
                    // button.
                    if (playerState.isPanelOpen()) {
                        long[] delays = PlayerActivity.retryDelaysMs;
                        ((PlayerActivity) playerState.activity).hidePanel();
                    }
                    playerState.onLocked();
                    textView.setText("🔒");
                    textView.setContentDescription(context.getString(R.string.player_cd_unlock));
                    textView.setVisibility(View.VISIBLE);
                    // Removing before posting leaves one pending hide, so quick repeated locks do
                    // not stack hides.
                    handler.removeCallbacks(hideRunnable);
                    // Hide the lock button again after two seconds
                    handler.postDelayed(hideRunnable, 2000L);
                    return unit;
                }
                // Unlocking cancels any pending hide, so the lock button stays visible.
                handler.removeCallbacks(hideRunnable);
                textView.setText("🔓");
                textView.setContentDescription(context.getString(R.string.player_cd_lock));
                // The built-in controller is turned back on only when there are no custom
                // controls.
                if (playerState.hasCustomControls()) {
                    z2 = false;
                }
                playerView.setUseController(z2);
                if (playerState.hasCustomControls()) {
                    playerControls.showControls();
                    return unit;
                }
                // Shows the built-in controller, keeping it up indefinitely when the view asks for
                // that.
                playerView.showController(playerView.shouldShowControllerIndefinitely());
                return unit;
            case 2:
                PlayerScreenState previousState = playerControls.playerState;
                long[] previousDelays = PlayerActivity.retryDelaysMs;
                ((PlayerActivity) previousState.activity).switchChannel(-1);
                return unit;
            default:
                PlayerScreenState nextState = playerControls.playerState;
                long[] nextDelays = PlayerActivity.retryDelaysMs;
                ((PlayerActivity) nextState.activity).switchChannel(1);
                return unit;
        }
    }
}
