/* Stand-in for the shared kotlinx.serialization.json.internal pool of byte arrays. */
package app.ui;

public final class BufferPools {
    public static final ByteArrayPool byteArrays = new ByteArrayPool();

    private BufferPools() {
    }
}
