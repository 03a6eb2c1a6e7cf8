/* Stand-in for media3's DefaultAudioSink audio track configuration, handed back when its track is released. */
package app.ui;

public final class ReleaseToken {
}
