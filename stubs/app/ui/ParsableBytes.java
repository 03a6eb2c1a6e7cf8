/* Stand-in for media3's ParsableByteArray under the name the Ogg copy uses; ParsableBuffer holds it. */
package app.ui;

public final class ParsableBytes extends ParsableBuffer {
    public ParsableBytes(byte[] data, int limit) {
        super(data, limit);
    }
}
