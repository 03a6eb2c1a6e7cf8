/*
 * Checked exception for a failed decoder setup. It carries the MIME type, whether recovery is
 * possible, optional codec info and a diagnostic string.
 */
package app.ui;

public final class DecoderInitException extends Exception {
    public final String diagnosticInfo;
    public final CodecInfo decoderInfo;
    public final String mimeType;
    public final boolean recoverable;

    public DecoderInitException(Bundle2 format, DecoderQueryError mediaCodecAdapterExceptionContext, boolean z, int i) {
        // The diagnostic name ends with the absolute value of the code, with neg_ added before it
        // when the code is negative: -5 gives suffix neg_5 and 12 gives 12. Decoder info is left
        // null.
        this("Decoder init failed: [" + i + "], " + format, mediaCodecAdapterExceptionContext, format.mimeType, z, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (i < 0 ? "neg_" : "") + Math.abs(i));
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean recoverable, CodecInfo decoderInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.recoverable = recoverable;
        this.decoderInfo = decoderInfo;
        this.diagnosticInfo = diagnosticInfo;
    }
}
