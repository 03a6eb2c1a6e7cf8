/*
 * Decodes bytes from an InputStream into chars using a CharsetDecoder that replaces malformed and
 * unmappable input instead of failing. The byte buffer is taken from a shared pool when one is
 * available and is kept in read mode between calls, so undecoded leftover bytes carry over to the
 * next read. read fills the caller's array by alternating decode and refill steps until the target
 * is full or the stream ends. A one-char request is served by decoding two chars and holding the
 * second in pendingChar. Checked exceptions from the stream escape unwrapped.
 */
package app.ui;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharStreamReader {
    public final InputStream inputStream;
    public final ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    /**
     * Set when a single-char read decoded one char more than was asked for; the next read hands
     * that char out first.
     */
    public boolean hasPendingChar;
    public char pendingChar;

    public CharStreamReader(InputStream inputStream, Charset charset) {
        SettingsScreens.checkParameterNotNull(inputStream, "inputStream");
        SettingsScreens.checkParameterNotNull(charset, "charset");
        this.inputStream = inputStream;
        CharsetDecoder newDecoder = charset.newDecoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        this.decoder = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        // reuse a pooled byte array when one is available
        ByteArrayPool pool = BufferPools.byteArrays;
        byte[] pooled;
        // The pool is shared, so taking an array and adjusting its totalChars count both happen
        // under its lock.
        synchronized (pool) {
            ArrayStack arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            pooled = null;
            byte[] taken = (byte[]) (empty ? null : arrays.removeLast());
            if (taken != null) {
                // totalChars drops by half the array's byte length; for example, a 1000-byte array
                // takes 500 off.
                pool.totalChars -= taken.length / 2;
                pooled = taken;
            }
        }
        // A new array is allocated only when the pool had nothing to give.
        this.byteBuffer = ByteBuffer.wrap(pooled == null ? new byte[8196] : pooled);
        // the buffer starts out empty
        ((Buffer) this.byteBuffer).flip();
    }

    public final int read(char[] chars, int offset, int length) {
        try {
            // A zero length returns 0 before the argument checks, so even an out-of-range offset
            // is accepted in that case.
            if (length == 0) {
                return 0;
            }
            // Example: chars.length 10 with offset 8 and length 3 fails because 8 + 3 > 10.
            if (offset < 0 || offset >= chars.length || length < 0 || offset + length > chars.length) {
                String message = Strings.builderOf("Unexpected arguments: ", offset, ", ", length, ", ").append(chars.length).toString();
                throw new IllegalArgumentException(message.toString());
            }
            boolean hadPending = this.hasPendingChar;
            boolean resetDecoder = true;
            int pendingCount;
            // A held char is copied first; if it was the only one requested, the call returns 1
            // without touching the stream.
            if (hadPending) {
                chars[offset] = this.pendingChar;
                offset++;
                length--;
                this.hasPendingChar = false;
                if (length == 0) {
                    return 1;
                }
                pendingCount = 1;
            } else {
                pendingCount = 0;
            }
            int noChars = -1;
            if (length == 1) {
                int single;
                if (this.hasPendingChar) {
                    this.hasPendingChar = false;
                    single = this.pendingChar;
                } else {
                    // decode two chars so a surrogate pair is not split; the second is kept for later
                    char[] pair = new char[2];
                    // The recursive call takes the general decode path because its length is 2.
                    int count = read(pair, 0, 2);
                    if (count != -1) {
                        if (count != 1) {
                            if (count != 2) {
                                throw new IllegalStateException(("Unreachable state: " + count).toString());
                            }
                            this.pendingChar = pair[1];
                            this.hasPendingChar = true;
                            single = pair[0];
                        } else {
                            single = pair[0];
                        }
                    } else {
                        single = -1;
                    }
                }
                // At end of stream the call returns -1 only if no held char was copied; otherwise
                // it returns that count.
                if (single == -1) {
                    if (pendingCount == 0) {
                        return -1;
                    }
                    return pendingCount;
                }
                chars[offset] = (char) single;
                return pendingCount + 1;
            }
            // wrap sets the position to offset, and slicing rebases it to 0, so target.position()
            // counts only the chars written in this call; for example, offset 4 and length 6 give
            // a slice with capacity 6.
            CharBuffer wrapped = CharBuffer.wrap(chars, offset, length);
            CharBuffer target = wrapped.position() != 0 ? wrapped.slice() : wrapped;
            boolean endOfInput = false;
            CharsetDecoder activeDecoder;
            while (true) {
                activeDecoder = this.decoder;
                ByteBuffer buffer = this.byteBuffer;
                // endOfInput stays false until the stream is exhausted, which lets the decoder
                // leave partial multi-byte sequences in the buffer for later.
                CoderResult result = activeDecoder.decode(buffer, target, endOfInput);
                if (result.isUnderflow()) {
                    // compact moves unread bytes to the front and switches the buffer to write
                    // mode, leaving room after them for the stream read.
                    if (!endOfInput && target.hasRemaining()) {
                        buffer.compact();
                        int read;
                        fill: {
                            try {
                                int limit = buffer.limit();
                                int position = buffer.position();
                                // free is the write space left in the buffer; a position past the
                                // limit gives 0.
                                int free = position <= limit ? limit - position : 0;
                                read = this.inputStream.read(buffer.array(), buffer.arrayOffset() + position, free);
                                if (read < 0) {
                                    break fill;
                                }
                                buffer.position(position + read);
                            } finally {
                                ((Buffer) buffer).flip();
                            }
                            // The finally block flips the buffer back to read mode even if the
                            // stream throws; after a successful read, read becomes the number of
                            // bytes now available, so only end of stream leaves it negative.
                            read = buffer.remaining();
                        }
                        if (read < 0) {
                            // With nothing decoded and no bytes left, the loop stops at once;
                            // otherwise one more pass with endOfInput true flushes the remaining
                            // bytes.
                            if (target.position() == 0 && !buffer.hasRemaining()) {
                                break;
                            }
                            activeDecoder.reset();
                            endOfInput = true;
                        }
                        continue;
                    }
                } else {
                    // Results other than underflow and overflow are thrown; with REPLACE set,
                    // malformed and unmappable input is replaced rather than reported here.
                    if (!result.isOverflow()) {
                        result.throwException();
                        continue;
                    }
                    target.position();
                }
                // Overflow, a full target or a finished end-of-input pass ends the loop; the
                // decoder is reset only after end of input, so it keeps its state across calls
                // otherwise.
                resetDecoder = endOfInput;
                break;
            }
            if (resetDecoder) {
                activeDecoder.reset();
            }
            // Example: 5 decoded chars after one held char return 6, and a call with nothing
            // decoded and nothing held returns -1.
            return target.position() != 0 ? target.position() + pendingCount : (pendingCount != 0 ? pendingCount : noChars);
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from the stream, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
