/*
 * Stand-in for media3-ui's PlayerControlView as its settings rows hold it: the view the rows belong
 * to, told when a row is clicked. The stand-in opens no settings window, so a click changes nothing.
 */
package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class TrackAdapter extends FrameLayout {
    public TrackAdapter(Context context) {
        super(context);
    }

    public void onSettingClicked(ItemViewHolder holder) {
    }
}
