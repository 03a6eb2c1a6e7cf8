/*
 * Stand-in for media3's PlayerView (media3-ui): a view that holds the player it shows and the
 * state of its controller, whose keys pause and resume the player. Nothing is drawn.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public Object player;

    public PlayerView(Context context) {
        super(context);
        // The remote's keys reach its controller through the focus.
        setFocusable(true);
    }

    /** The main thread's handler, where the image output posts its images. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The last image the player's image output delivered. */
    public Bitmap image;

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setPlayer(Object player) {
        this.player = player;
    }

    /** Whether the view shows its own playback controller (off while the screen is locked). */
    public boolean useController = true;
    public boolean controllerVisible;

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) controllerVisible = false;
    }

    public boolean isControllerFullyVisible() {
        return controllerVisible;
    }

    public void hideController() {
        controllerVisible = false;
    }

    /** Shows the controller; the stand-in draws nothing, so how long it stays up is not kept. */
    public void showController(boolean indefinitely) {
        controllerVisible = useController;
    }

    /**
     * The controller's keys while it is in use: the play/pause media key, and the centre key while
     * the controller shows, toggle the player between playing and paused.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (!useController || !(player instanceof PlayerOwner)
                || code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && (code != KeyEvent.KEYCODE_DPAD_CENTER || !controllerVisible)) {
            return super.dispatchKeyEvent(event);
        }
        PlayerOwner owner = (PlayerOwner) player;
        if (event.getAction() == KeyEvent.ACTION_DOWN) owner.setPlayWhenReady(!owner.playWhenReady);
        return true;
    }

    /** A player that isn't playing keeps its controller up. */
    public boolean shouldShowControllerIndefinitely() {
        return !(player instanceof androidx.media3.exoplayer.ExoPlayer) || !((androidx.media3.exoplayer.ExoPlayer) player).isPlaying();
    }
}
