/*
 * Stand-in for media3's PlayerView (media3-ui): a view that holds the player it shows and the
 * state of its controller. Nothing is drawn.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public Object player;

    public PlayerView(Context context) {
        super(context);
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

    /** A player that isn't playing keeps its controller up. */
    public boolean shouldShowControllerIndefinitely() {
        return !(player instanceof androidx.media3.exoplayer.ExoPlayer) || !((androidx.media3.exoplayer.ExoPlayer) player).isPlaying();
    }
}
