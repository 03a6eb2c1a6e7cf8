/*
 * Row view holder for a track list. It keeps the adapter and looks up the main text, sub text and
 * icon views once, at construction. Clicks anywhere on the row go to a ListButtonClickListener
 * built with 3 and this holder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.vivaplay.mobile.R;

public final class TrackSelectionViewHolder extends BaseViewHolder {
    public final TrackAdapter adapter;
    public final ImageView iconView;
    public final TextView mainText;
    public final TextView subText;

    public TrackSelectionViewHolder(TrackAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Below API level 26 the row is made focusable explicitly.
        if (MediaUtil.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.mainText = (TextView) view.findViewById(R.id.exo_main_text);
        this.subText = (TextView) view.findViewById(R.id.exo_sub_text);
        this.iconView = (ImageView) view.findViewById(R.id.exo_icon);
        view.setOnClickListener(new ListButtonClickListener(3, this));
    }
}
