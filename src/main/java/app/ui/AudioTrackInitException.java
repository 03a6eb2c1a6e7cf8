/*
 * Checked exception for a failed audio track setup; it keeps the failing state as errorCode and
 * the recoverable flag given by the caller.
 */
package app.ui;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int state, int sampleRate, int channelConfig, int encoding,
                                   Bundle2 format, boolean recoverable, RuntimeException cause) {
        // Message example: "AudioTrack init failed 0 Config(44100, 12, 2) ", then the format, then
        // " (recoverable)" only when flagged.
        super("AudioTrack init failed " + state
                + " Config(" + sampleRate + ", " + channelConfig + ", " + encoding + ") " + format
                + (recoverable ? " (recoverable)" : ""), cause);
        this.errorCode = state;
        this.recoverable = recoverable;
    }
}
