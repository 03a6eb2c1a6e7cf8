package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Click that leaves the screen: kind 0 is a tap on the backdrop, kind 1 the close button; both
 * finish the activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
