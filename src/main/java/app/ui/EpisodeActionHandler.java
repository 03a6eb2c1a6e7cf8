package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tela.player.data.FavEntry;

/**
 * Click on a channel card: plays the card's list of live channels as a queue titled with the row's
 * title, starting at the clicked channel (at the first one when it is not in the list).
 */
public final class EpisodeActionHandler implements Function0 {
    public final Context context;
    public final List channels;
    public final String title;
    public final String streamId;

    /** A favourite card: channels are the favourites turned into live channels. */
    public EpisodeActionHandler(Context context, List channels, String title, FavEntry entry, int kind) {
        this.context = context;
        this.channels = channels;
        this.title = title;
        this.streamId = entry.getId();
    }

    /** A channel card of a shelf. */
    public EpisodeActionHandler(Context context, ShelfData shelf, LiveStream stream, String title) {
        this.context = context;
        this.channels = shelf.items;
        this.title = title;
        this.streamId = stream.streamId;
    }

    @Override
    public final Object invoke() {
        int index = 0;
        for (int i = 0; i < this.channels.size(); i++) {
            if (((LiveStream) this.channels.get(i)).streamId.equals(this.streamId)) {
                index = i;
                break;
            }
        }
        PlaybackLauncher.INSTANCE.playLiveList(this.context, this.channels, index, null, this.title);
        return Unit.INSTANCE;
    }
}
