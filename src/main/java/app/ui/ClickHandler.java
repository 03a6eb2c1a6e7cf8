package app.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Kind 3: the trailer's pause button, which toggles playback the way the play/pause media key
 * does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final TextView button;

    public ClickHandler(Activity activity, int kind, TextView button) {
        this.activity = activity;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
    }
}
