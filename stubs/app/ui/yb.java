/* Stand-in for okio's ByteString under the code's short name (okio's is final): d() is the size and i the byte at an index. */
package app.ui;

import okio.ByteString;

public final class yb {
    public final ByteString bytes;

    public yb(ByteString bytes) {
        this.bytes = bytes;
    }

    public int d() {
        return bytes.size();
    }

    public byte i(int index) {
        return bytes.getByte(index);
    }
}
