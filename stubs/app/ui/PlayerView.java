/*
 * Stand-in for media3's PlayerView (media3-ui): a view that holds the player it shows. Nothing is
 * drawn.
 */
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public Object player;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(Object player) {
        this.player = player;
    }
}
