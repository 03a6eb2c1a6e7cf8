/* Stand-in for media3's decoder input buffer (not served here): the data to decode. */
package app.ui;

import java.nio.ByteBuffer;

public class DecodeInput {
    public ByteBuffer buffer;
}
