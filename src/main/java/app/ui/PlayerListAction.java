/*
 * Callback run when an item is chosen from a list shown in the player. It compares the chosen
 * item's watch-entry key with the key of the item the activity is playing. If a different list
 * object was passed, it replaces the shared PlayerQueue and its title and subtitle. It then either
 * hides the panel for the same item, or starts playback at the chosen index and refreshes the
 * category panel.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import app.tela.player.data.WatchEntry;
import app.tela.player.player.PlayerActivity;

import java.util.List;

public final class PlayerListAction implements Function4 {
    public final PlayerActivity activity;

    public PlayerListAction(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object itemsArg, Object indexArg, Object titleArg, Object subtitleArg) {
        WatchEntry watchEntry;
        List list = (List) itemsArg;
        int index = (Integer) indexArg;
        String title = (String) titleArg;
        String subtitle = (String) subtitleArg;
        long[] retryDelays = PlayerActivity.retryDelaysMs;
        Intrinsics.checkNotNullParameter(list, "items");
        // An index outside the list gives null, which counts as having no key.
        PlayItem playItem = (PlayItem) CollectionsKt.getOrNull(list, index);
        String currentKey = null;
        String selectedKey = (playItem == null || (watchEntry = playItem.watchEntry) == null) ? null : watchEntry.getKey();
        PlayerActivity playerActivity = this.activity;
        PlayItem currentItem = playerActivity.currentItem;
        WatchEntry currentEntry = currentItem != null ? currentItem.watchEntry : null;
        if (currentEntry != null) {
            currentKey = currentEntry.getKey();
        }
        // Items without a key are compared by identity with the current item instead of by key.
        boolean sameItem = selectedKey != null ? Intrinsics.areEqual(selectedKey, currentKey) : playItem == currentItem;
        // The identity check skips rebuilding the queue when the same list object is already
        // queued.
        if (list != PlayerQueue.queue) {
            PlayerQueue.INSTANCE.setQueue(list, index, 0L);
            playerActivity.items = list;
            PlayerQueue.queueTitle = title;
            PlayerQueue.queueSubtitle = subtitle;
        }
        if (sameItem) {
            playerActivity.hidePanel();
        } else {
            playerActivity.playItem(0L, index);
            // The panel must already be set; if it is missing, it is reported as uninitialized
            // only after playback has been started.
            PlayerCategoryPanel panel = playerActivity.panel;
            if (panel != null) {
                panel.categoryAdapter.notifyDataSetChanged();
                playerActivity.scheduleHidePanel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("panel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
