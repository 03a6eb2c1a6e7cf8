/*
 * The player screen. PlaybackLauncher fills PlayerQueue and starts this activity with a bare
 * Intent; onCreate takes the items, the start index and the start position from the queue. An
 * empty queue leaves nothing to play, so the activity closes. The player itself (controls, panel,
 * events) comes with issue 7.
 */
package app.tela.player.player;

import android.app.Activity;
import android.os.Bundle;

import app.ui.PlayItem;
import app.ui.PlayerQueue;

import java.util.List;

public final class PlayerActivity extends Activity {
    public List<PlayItem> items;
    public int currentIndex;
    public PlayItem currentItem;
    /** Position in ms at which the first item starts. */
    public long startPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = PlayerQueue.queue;
        if (items.isEmpty()) {
            finish();
            return;
        }
        // An index outside the queue starts at its first item.
        currentIndex = PlayerQueue.startIndex >= 0 && PlayerQueue.startIndex < items.size() ? PlayerQueue.startIndex : 0;
        currentItem = items.get(currentIndex);
        startPosition = PlayerQueue.startPositionMs;
    }
}
