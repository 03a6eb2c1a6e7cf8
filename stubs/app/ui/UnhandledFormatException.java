/* Stand-in for media3's AudioProcessor.UnhandledAudioFormatException (media3-common audio). */
package app.ui;

public final class UnhandledFormatException extends Exception {
    public final AudioFormatSpec inputAudioFormat;

    public UnhandledFormatException(AudioFormatSpec inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat.sampleRate + " Hz, " + inputAudioFormat.channelCount + " channels, encoding " + inputAudioFormat.encoding);
        this.inputAudioFormat = inputAudioFormat;
    }
}
