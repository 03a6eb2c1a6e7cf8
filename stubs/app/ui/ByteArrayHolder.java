/* Stand-in for kotlin's UByteArray as the library copies hold it: the bytes. */
package app.ui;

public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
