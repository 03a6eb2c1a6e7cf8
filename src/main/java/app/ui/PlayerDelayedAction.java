/*
 * Deferred player action, where actionId picks one of five behaviors. It can retry playback while
 * reconnecting, report a timeout, hide the live info box, hide the category panel, or commit a
 * typed channel number. A view that was never assigned makes its case throw.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.tela.player.player.PlayerActivity;

import java.util.Iterator;

public final class PlayerDelayedAction implements Runnable {
	public final int actionId;
	public final PlayerActivity activity;

	public PlayerDelayedAction(PlayerActivity playerActivity, int i) {
		this.actionId = i;
		this.activity = playerActivity;
	}

	@Override
	public final void run() {
		switch (this.actionId) {
			case 0:
				PlayerActivity playerActivity = this.activity;
				PlayItem playItem = playerActivity.currentItem;
				if (playItem != null && playerActivity.reconnecting) {
					String resolveUrl = playerActivity.resolveUrl(playItem);
					// Live items restart from 0; other items resume at startPosition.
					playerActivity.startPlayback(playItem.isLive() ? 0L : playerActivity.startPosition, resolveUrl);
					break;
				}
				break;
			case 1:
				PlayerActivity playerActivity2 = this.activity;
				ExoPlayer exoPlayer = playerActivity2.player;
				// Reports "timeout" only when the player is neither playing nor in state 3.
				if (exoPlayer != null && playerActivity2.currentItem != null && ((PlayerOwner) exoPlayer).getPlaybackState() != 3 && !((PlayerOwner) exoPlayer).isPlaying()) {
					playerActivity2.handlePlaybackFailure("timeout");
					break;
				}
				break;
			case 2:
				PlayerActivity playerActivity3 = this.activity;
				PlayItem playItem2 = playerActivity3.currentItem;
				// Only live items hide the info box.
				if (playItem2 != null && playItem2.isLive()) {
					View view = playerActivity3.infoBox;
					if (view == null) {
						Intrinsics.throwUninitializedPropertyAccessException("infoBox");
						throw null;
					}
					view.setVisibility(View.GONE);
					break;
				}
				break;
			case 3:
				PlayerCategoryPanel playerCategoryPanel = this.activity.panel;
				if (playerCategoryPanel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("panel");
					throw null;
				}
				playerCategoryPanel.rootLayout.setVisibility(View.GONE);
				break;
			// Any id other than 0 to 3 commits a channel number. The buffer is cleared and its
			// view hidden before the number is used, even when parsing fails.
			default:
				PlayerActivity playerActivity4 = this.activity;
				Integer parseIntOrNull = StringsKt.toIntOrNull(playerActivity4.numberBuffer);
				playerActivity4.numberBuffer = "";
				View view2 = playerActivity4.numberView;
				if (view2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("numberView");
					throw null;
				}
				view2.setVisibility(View.GONE);
				if (parseIntOrNull != null) {
					// Searches the queue in order for the first item whose stream number equals
					// the parsed one. For example, "12" matching the third item plays index 2 from
					// position 0.
					Iterator it = PlayerQueue.queue.iterator();
					int i = 0;
					while (true) {
						if (!it.hasNext()) {
							i = -1;
							break;
						}
						if (Intrinsics.areEqual(((PlayItem) it.next()).watchEntry.getStreamNumber(), parseIntOrNull)) {
							break;
						}
						i++;
					}
					if (i >= 0) {
						playerActivity4.playItem(0L, i);
						break;
					}
					// Without a match, the number is resolved through SelectCategoryByNumber in
					// the activity scope, but only when a session exists.
					XtreamClient xtreamClient = SessionManager.currentSession;
					if (xtreamClient == null) {
						break;
					}
					BuildersKt.launch(playerActivity4.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectCategoryByNumber(playerActivity4, parseIntOrNull, xtreamClient, null));
				}
				break;
		}
	}
}
