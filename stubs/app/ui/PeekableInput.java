/*
 * Stand-in for media3's DefaultExtractorInput (media3-extractor), over bytes held in memory: reads
 * and skips move the position; peeks read ahead of it from peekPosition without moving it. Running
 * out of bytes returns false where the caller allows the end of input, and otherwise throws
 * EOFException (not declared, as the copies that call it catch it without a declaration).
 */
package app.ui;

import java.io.EOFException;

public class PeekableInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public PeekableInput(byte[] data) {
        this.data = data;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!available(position + peekPosition, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, position + peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (!available(position + peekPosition, length, allowEndOfInput)) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!available(position, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, position, target, offset, length);
        moved(length);
        return true;
    }

    public void skipFully(int length) {
        available(position, length, false);
        moved(length);
    }

    public void resetPeekPosition() {
        peekPosition = 0;
    }

    private void moved(int length) {
        position += length;
        peekPosition = Math.max(0, peekPosition - length);
    }

    private boolean available(int from, int length, boolean allowEndOfInput) {
        if (from + length <= data.length) {
            return true;
        }
        if (allowEndOfInput) {
            return false;
        }
        PeekableInput.<RuntimeException>sneakyThrow(new EOFException());
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
