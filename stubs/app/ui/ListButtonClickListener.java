/* Stand-in for media3-ui's settings row click lambda: a click on a row goes to the control view the row belongs to. */
package app.ui;

import android.view.View;

public final class ListButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TrackSelectionViewHolder holder;

    public ListButtonClickListener(int kind, TrackSelectionViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.onSettingClicked(holder);
    }
}
