/*
 * Binds a fixed list of player settings rows, each a title with an optional subtitle and icon
 * taken from parallel arrays by position. Whether a row shows is decided at every bind by asking
 * the host's current player, so rows the player cannot serve are collapsed, not removed.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.vivaplay.mobile.R;

public final class SettingsListAdapter extends ItemListAdapter {
    /**
     * Same length as titles and all null at construction. A null entry hides the row's secondary
     * text, so callers fill a slot before that row is bound.
     */
    public final String[] subtitles;
    public final String[] titles;
    /**
     * Indexed by the same position as titles, so it needs at least titles.length entries. A null
     * entry hides the icon.
     */
    public final Drawable[] icons;
    public final PlayerControlsLayout host;

    public SettingsListAdapter(PlayerControlsLayout host, String[] titles, Drawable[] icons) {
        this.host = host;
        this.titles = titles;
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        // Collapsed rows still count here, which keeps adapter positions equal to the array
        // indexes used by isOptionAvailable.
        return titles.length;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        boolean isAvailable = isOptionAvailable(position);
        View view = holder.itemView;

        if (isAvailable) {
            view.setLayoutParams(new ItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Zero width and height keep the row in the list while it takes no space.
            view.setLayoutParams(new ItemLayoutParams(0, 0));
        }

        // The cast holds because onCreateViewHolder only creates TrackSelectionViewHolder
        // instances.
        TrackSelectionViewHolder trackHolder = (TrackSelectionViewHolder) holder;
        trackHolder.mainText.setText(titles[position]);

        String subtitle = subtitles[position];
        if (subtitle == null) {
            trackHolder.subText.setVisibility(View.GONE);
        } else {
            trackHolder.subText.setVisibility(View.VISIBLE);
            trackHolder.subText.setText(subtitle);
        }

        Drawable icon = icons[position];
        if (icon == null) {
            trackHolder.iconView.setVisibility(View.GONE);
        } else {
            trackHolder.iconView.setVisibility(View.VISIBLE);
            trackHolder.iconView.setImageDrawable(icon);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(host.getContext());
        View view = inflater.inflate(R.layout.exo_styled_settings_list_item, parent, false);
        return new TrackSelectionViewHolder(host, view);
    }

    public boolean isOptionAvailable(int position) {
        // With no player attached, every row reports unavailable, including rows past index 1.
        MediaPlayerApi player = host.player;
        if (player == null) {
            return false;
        }

        // Position 0 needs command 13, and position 1 needs both 30 and 29. Any later position is
        // available whenever a player exists.
        switch (position) {
            case 0:
                return ((MediaPlayerBase) player).isCommandAvailable(13);

            case 1:
                return ((MediaPlayerBase) player).isCommandAvailable(30) && ((MediaPlayerBase) host.player).isCommandAvailable(29);

            default:
                return true;
        }
    }
}
