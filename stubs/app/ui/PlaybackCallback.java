/* Stand-in: the callback a player calls when the playback it was asked to start has begun or failed. */
package app.ui;

public interface PlaybackCallback extends Callback {
}
