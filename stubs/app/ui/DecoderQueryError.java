/*
 * Stand-in for media3's decoder query exception (no registry serves media3): the failure raised
 * while looking up decoders, kept as the cause of a decoder init failure.
 */
package app.ui;

public class DecoderQueryError extends Exception {
    public DecoderQueryError(Throwable cause) {
        super(cause);
    }
}
