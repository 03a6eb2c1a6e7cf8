/* Stand-in for kotlinx.serialization.json.internal's ByteArrayPool: the pooled arrays and their counted size. */
package app.ui;

public final class ByteArrayPool {
    public final ArrayStack arrays = new ArrayStack();
    public int totalChars;
}
