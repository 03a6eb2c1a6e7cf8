/* Stand-in for media3's BasePlayer (media3-common) as the controls copy asks it: whether a command is available. */
package app.ui;

public abstract class MediaPlayerBase implements MediaPlayerApi {
    public abstract boolean isCommandAvailable(int command);
}
