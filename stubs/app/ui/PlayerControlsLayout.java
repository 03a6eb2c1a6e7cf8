/* Stand-in for media3-ui's PlayerControlView (media3-ui) as the settings adapter copy reads it: the player it controls. */
package app.ui;

import android.content.Context;

public class PlayerControlsLayout extends TrackAdapter {
    public MediaPlayerApi player;

    public PlayerControlsLayout(Context context) {
        super(context);
    }
}
