/*
 * Hands all seeker arguments unchanged to BinarySearchSeeker and adds a reader for four-byte
 * big-endian integers.
 */
package app.ui;

public final class BoxReader extends BinarySearchSeeker {
    public BoxReader(SeekTimestampConverter c, TimestampSeeker e, long j, long j2, long j3, long j4, long j5, int i) {
        super(c, e, j, j2, j3, j4, j5, i);
    }

    /**
     * Byte i is the most significant, so bytes 0, 0, 1, 2 give 258; i + 3 must lie inside the
     * array.
     */
    public static int readIntBigEndian(byte[] bArr, int i) {
        return (bArr[i + 3] & 255) | ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8);
    }
}
