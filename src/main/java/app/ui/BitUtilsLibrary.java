/*
 * Library copies that were kept in BitUtils beside the app's own composables: Guava LongMath
 * arithmetic, androidx-core typeface file helpers, WindowInsets type index, pointer bounds and text
 * cursor helpers, okio trie builder, RecyclerView scrollbar extents, HDR check and a media3 decoder
 * hook. Nothing in the app calls them.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.View;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

/**
 * Can only be instantiated through a subclass, which must supply decodeBuffer; decode is the only
 * caller and checks the buffer layout first.
 */
public abstract class BitUtilsLibrary {
    /**
     * Returns null both when the holder's value is of another type and when it is null, because
     * instanceof is false for null.
     */
    public static final FontHandle asFontHandle(Holder holder) {
        Object value = holder.get();
        if (value instanceof FontHandle) {
            return (FontHandle) value;
        }
        return null;
    }

    /**
     * The caller owns the returned file and must delete it; null means either the cache directory
     * is unavailable or all 100 candidate names were already taken.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Pid and tid make the name unique per process and thread, for example ".font1234-1240-"
        // followed by the attempt number 0 to 99.
        StringBuilder sb = new StringBuilder(".font");
        sb.append(android.os.Process.myPid());
        sb.append("-");
        sb.append(android.os.Process.myTid());
        sb.append("-");
        String prefix = sb.toString();
        // createNewFile creates the file only if it does not exist yet and reports this
        // atomically, so two threads cannot both get the same name; an IOException on one name
        // just moves on to the next.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /**
     * A null handle reads as 0, so callers can use the container value without a null check.
     */
    public static final float valueOrZero(FontHandle fontHandle) {
        if (fontHandle != null) {
            return fontHandle.container;
        }
        return 0.0f;
    }

    /**
     * Maps a single-bit flag to its bit position, for example 1 to 0, 16 to 4 and 256 to 8;
     * exactly nine values are accepted.
     */
    public static int typeToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        // Zero, negative values, values above 256 and combined flags such as 3 all end up here
        // rather than being reduced to one bit.
        throw new IllegalArgumentException(ComposerRestarter.v("type needs to be >= FIRST and <= LAST, type=", type));
    }

    public static final void dispose(PointerHandler pointerHandler) {
        ViewHelper.obtainHolder(pointerHandler).release();
    }

    /**
     * size packs two ints into one long, width in the high 32 bits and height in the low 32 bits;
     * the point is tested against the box from 0 to width and 0 to height.
     */
    public static final boolean isOutsideBounds(Timestamp timestamp, long size) {
        long position = timestamp.offset;
        float x = Offset.getX(position);
        float y = Offset.getY(position);
        long widthBits = size >> 32;
        long heightBits = size & 4294967295L;
        int width = (int) widthBits;
        // The edges count as inside: with width 100, x of 100 is not outside, while 100.5 is.
        if (x < 0.0f || x > width || y < 0.0f || y > ((int) heightBits)) {
            return true;
        }
        return false;
    }

    /**
     * Only when timestamp.mode is 1 is the box widened by the padding; every other mode falls
     * through to the plain test.
     */
    public static final boolean isOutsideBoundsWithPadding(Timestamp timestamp, long size, long padding) {
        boolean inside = true;
        if (timestamp.mode == 1) {
            long position = timestamp.offset;
            float x = Offset.getX(position);
            float y = Offset.getY(position);
            // The box grows on both sides, horizontally by Sizes.width(padding) and vertically by
            // Sizes.height(padding), so a padding of 10 on a 100-wide size accepts x from -10 to 110.
            float left = -Sizes.width(padding);
            float right = Sizes.width(padding) + ((int) (size >> 32));
            float top = -Sizes.height(padding);
            float bottom = ((int) (size & 4294967295L)) + Sizes.height(padding);
            if (x < left || x > right || y < top || y > bottom) {
                inside = false;
            }
            // XOR with true negates inside, so this returns true exactly when the point lies
            // beyond a padded edge.
            return true ^ inside;
        }
        return isOutsideBounds(timestamp, size);
    }

    /**
     * Maps the whole content from offset 0 to its current size, read-only; null is returned when
     * the resolver gives no descriptor or any IOException (including a missing file) occurs.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Both descriptor and stream are closed when the method returns; a MappedByteBuffer stays
        // valid after its channel is closed, so the returned buffer remains usable.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Does nothing without focus; otherwise it finds the cursor's rectangle in the layout,
     * converts its corner through coordinates.D and hands the rebuilt rectangle to state.b.
     */
    public static void updateCursorPosition(TextFieldValue value, TextDelegate layoutInput, TextLayoutResultData layoutResult, TextFieldFocusState coordinates, TextInputSession state, boolean hasFocus, OffsetMapper offsetMapper) {
        if (hasFocus) {
            // The selection value is mapped from original to transformed offsets before
            // indexing the layout text.
            int offset = offsetMapper.originalToTransformed(TextRange.max(value.selection));
            Rect2 cursorRect;
            // An offset inside the text uses that character's box; an offset at the end uses the
            // previous character, so a cursor after "abc" (offset 3) borrows the box of index 2.
            if (offset < layoutResult.a.a.a.length()) {
                cursorRect = layoutResult.b(offset);
            } else if (offset != 0) {
                cursorRect = layoutResult.b(offset - 1);
            } else {
                // Only an empty text reaches here: the rectangle is 1 wide at the origin, with its
                // height taken from the low 32 bits of defaultSize.
                long defaultSize = TextDelegateKt.computeSizeForDefaultText(layoutInput.b, layoutInput.g, layoutInput.h);
                cursorRect = new Rect2(0.0f, 0.0f, 1.0f, (int) (defaultSize & 4294967295L));
            }
            long rootOffset = coordinates.D(ComposeUpdater.a(cursorRect.left, cursorRect.top));
            Rect2 rootRect = ComposeUpdater.c(ComposeUpdater.a(Offset.getX(rootOffset), Offset.getY(rootOffset)), RecomposeUtils.a(cursorRect.getWidth(), cursorRect.getHeight()));
            // state.b is updated only when Intrinsics.areEqual holds for state.a.b.get() and state.
            if (Intrinsics.areEqual(state.a.b.get(), state)) {
                state.b.g(rootRect);
            }
        }
    }

    /**
     * Returns 0 only when includeConsumed is false and the timestamp is zero; otherwise Offset.minus of
     * offset and padding is returned as is.
     */
    public static final long getSelectionLength(Timestamp timestamp, boolean includeConsumed) {
        long padding = timestamp.padding;
        long change = Offset.minus(timestamp.offset, padding);
        if (includeConsumed || !timestamp.isZero()) {
            return change;
        }
        return 0L;
    }

    /**
     * Returns a*b, or Long.MAX_VALUE or Long.MIN_VALUE when the exact product does not fit in a
     * long.
     */
    public static long saturatedMultiply(long a, long b) {
        // For each operand, the leading zeros of the value plus those of its complement measure
        // how many bits it really needs; more than 65 in total means the product cannot overflow.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // For example, with a = b = 1000 each side counts 54 + 0, for a total of 108, so the
        // product 1000000 is returned directly.
        if (leadingZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE for a positive result, Long.MIN_VALUE for a negative one
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // With 64 or 65 bits the product might fit and is checked by dividing it back; below 64,
        // or for a negative a times Long.MIN_VALUE, the result always overflows. For a = b = 2^32
        // the total is 31 + 0 + 31 + 0 = 62, so MAX_VALUE is returned.
        if (!(leadingZeros < 64 | (b == Long.MIN_VALUE & a < 0L))) {
            long result = a * b;
            // a == 0 is tested first, so the division never divides by zero.
            if (a == 0L || result / a == b) {
                return result;
            }
        }
        return limit;
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The raw bits of f occupy the high 32 bits and those of f2 the low 32 bits, the same layout
     * that isOutsideBounds reads sizes from.
     */
    public static final long packFloats(float f, float f2) {
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(f)) << 32;
        // Masking stops a negative f2 from sign-extending into the high half when its int bits are
        // widened to long.
        long low = 4294967295L & ((long) Float.floatToRawIntBits(f2));
        return low | floatToRawIntBits;
    }

    /**
     * A transform, when given, decides the text for every value, null included.
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        // Without a transform, null and CharSequence values go in directly (StringBuilder writes
        // null as "null"), a Character goes in as one char, and anything else goes in through
        // String.valueOf.
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append(String.valueOf(obj));
        }
    }

    /**
     * Appends to out the node for keys[from, to) at byte position depth, writing child nodes into
     * separate buffers that are appended after it; values[i] belongs to keys[i].
     */
    public static void buildTrie(long offset, Buffer out, int depth, ArrayList keys, int from, int to, ArrayList values) {
        // An empty range is rejected, and so is any key whose d() is below depth.
        if (from >= to) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = from; index < to; index++) {
            if (((ByteString) keys.get(index)).size() < depth) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteString first = (ByteString) keys.get(from);
        ByteString last = (ByteString) keys.get(to - 1);
        int prefixValue;
        // A key whose d() equals depth ends at this node: its value becomes prefixValue and it is
        // left out of the byte grouping; otherwise prefixValue is -1.
        if (depth == first.size()) {
            prefixValue = ((Number) values.get(from)).intValue();
            from++;
            first = (ByteString) keys.get(from);
        } else {
            prefixValue = -1;
        }
        // Comparing only the first and last key is enough only when equal bytes lie next to each
        // other, so the keys must be sorted at this depth.
        if (first.getByte(depth) != last.getByte(depth)) {
            // the keys branch at this depth: write one entry per distinct byte
            int rangeCount = 1;
            // Counts the places where neighbouring keys differ at depth; for bytes a, a, b, c the
            // count is 3.
            for (int index = from + 1; index < to; index++) {
                if (((ByteString) keys.get(index - 1)).getByte(depth) != ((ByteString) keys.get(index)).getByte(depth)) {
                    rangeCount++;
                }
            }
            long intSize = 4;
            // Offsets are counted in 4-byte ints; the children start after this node's header of 2
            // ints, its rangeCount bytes and its rangeCount slots.
            long childOffset = out.l / intSize + offset + 2 + rangeCount * 2;
            // A positive count marks a branch node, whereas a prefix run writes a negative length,
            // so a reader can tell the two apart from the first int.
            out.K(rangeCount);
            out.K(prefixValue);
            for (int index = from; index < to; index++) {
                byte current = ((ByteString) keys.get(index)).getByte(depth);
                // Writes each distinct byte once, in the same order as the groups walked below.
                if (index == from || current != ((ByteString) keys.get(index - 1)).getByte(depth)) {
                    out.K(current & 0xff);
                }
            }
            // Child nodes are collected here so that they land after every slot of this node.
            Buffer children = new Buffer();
            int rangeEnd;
            // Each pass finds the end of one group of keys sharing the same byte at depth.
            for (; from < to; from = rangeEnd) {
                byte current = ((ByteString) keys.get(from)).getByte(depth);
                int rangeStart = rangeEnd = from + 1;
                while (true) {
                    if (rangeEnd >= to) {
                        rangeEnd = to;
                        break;
                    }
                    if (current != ((ByteString) keys.get(rangeEnd)).getByte(depth)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A group of one key that ends right after this byte stores its value in the slot
                // directly; any other group gets a child node.
                if (rangeStart == rangeEnd && depth + 1 == ((ByteString) keys.get(from)).size()) {
                    out.K(((Number) values.get(from)).intValue());
                } else {
                    // Child positions are stored negated so that a reader can tell them from
                    // stored values, which these slots otherwise hold.
                    out.K((int) (children.l / intSize + childOffset) * -1);
                    buildTrie(childOffset, children, depth + 1, keys, from, rangeEnd, values);
                }
            }
            out.H(children);
            return;
        }
        // all keys share the next bytes: write them as one prefix run
        int min = Math.min(first.size(), last.size());
        // The shared run stops at the shorter key's d() or at the first byte where the first and
        // last keys differ.
        int prefixLength = 0;
        for (int index = depth; index < min && first.getByte(index) == last.getByte(index); index++) {
            prefixLength++;
        }
        long intSize = 4;
        // The child follows the run's header of 2 ints, its prefixLength bytes and one slot.
        long childOffset = out.l / intSize + offset + 2 + prefixLength + 1L;
        // The negated length marks a prefix run; for a shared "ab", -2 is written, then
        // prefixValue, then the two bytes.
        out.K(-prefixLength);
        out.K(prefixValue);
        int prefixEnd = depth + prefixLength;
        for (; depth < prefixEnd; depth++) {
            out.K(first.getByte(depth) & 0xff);
        }
        // A single remaining key must end exactly where the run ends, so its value fills the slot.
        if (from + 1 == to) {
            if (prefixEnd != ((ByteString) keys.get(from)).size()) {
                throw new IllegalStateException("Check failed.");
            }
            out.K(((Number) values.get(from)).intValue());
            return;
        }
        Buffer child = new Buffer();
        // With more keys, the slot points to a child written at childOffset, starting from the end
        // of the run.
        out.K((int) (child.l / intSize + childOffset) * -1);
        buildTrie(childOffset, child, prefixEnd, keys, from, to, values);
        out.H(child);
    }

    /**
     * True only when the timestamp is neither shown nor flagged as dismissing.
     */
    public static final boolean isInvisible(Timestamp timestamp) {
        return !timestamp.shown && timestamp.dismissing;
    }

    /**
     * Requires all three: a nonzero timestamp, shown true and dismissing false.
     */
    public static final boolean isDismissable(Timestamp timestamp) {
        return (timestamp.isZero() || !timestamp.shown || timestamp.dismissing) ? false : true;
    }

    /**
     * The reverse pairing of isInvisible: shown is true and dismissing is false.
     */
    public static final boolean isPendingDismiss(Timestamp timestamp) {
        return timestamp.shown && !timestamp.dismissing;
    }

    /**
     * Adds two longs and throws ArithmeticException with both operands in the message when the sum
     * does not fit.
     */
    public static long checkedAdd(long a, long b) {
        long sum = a + b;
        // Overflow needs operands of the same sign and a sum of the other sign; for Long.MAX_VALUE
        // + 1 both parts are false, so it throws.
        if ((((a ^ b) < 0) | ((a ^ sum) >= 0))) {
            return sum;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
    }

    /**
     * Accepts null; only IOException is swallowed, and any runtime exception from close still
     * propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Returns 0 when viewPosition.u() or spanSizeLookup.b() is 0, or when either view is missing.
     */
    public static int countVisibleSpan(SpanHelper spanSizeLookup, OrientationHelper helper, View startView, View endView, ViewPosition viewPosition, boolean smooth) {
        int childCount = viewPosition.u();
        if (childCount == 0 || spanSizeLookup.b() == 0) {
            return 0;
        }
        if (startView == null || endView == null) {
            return 0;
        }
        // Without smooth, the result counts positions inclusively: ViewPosition.C values of 3 and
        // 7 give 5.
        if (!smooth) {
            return Math.abs(ViewPosition.C(startView) - ViewPosition.C(endView)) + 1;
        }
        // With smooth, the result is the pixel distance from helper.e of the start view to
        // helper.b of the end view, capped at helper.l().
        int extent = helper.b(endView) - helper.e(startView);
        return Math.min(helper.l(), extent);
    }

    /**
     * Returns 0 under the same empty conditions as countVisibleSpan; otherwise it counts the items
     * ahead of the visible range.
     */
    public static int computeSpanOffset(SpanHelper s, OrientationHelper helper, View startView, View endView, ViewPosition viewPosition, boolean isStartSpan, boolean isEndSpan) {
        if (viewPosition.u() == 0 || s.b() == 0 || startView == null || endView == null) {
            return 0;
        }
        // min and max make the result independent of which view comes first.
        int startPos = Math.min(ViewPosition.C(startView), ViewPosition.C(endView));
        int endPos = Math.max(ViewPosition.C(startView), ViewPosition.C(endView));
        int itemsBefore;
        // With isEndSpan, the count runs from the far end, giving the items after endPos; with b()
        // of 50 and endPos of 40 that is 9.
        if (isEndSpan) {
            itemsBefore = Math.max(0, (s.b() - endPos) - 1);
        } else {
            itemsBefore = Math.max(0, startPos);
        }
        // Without isStartSpan the plain item count is returned.
        if (!isStartSpan) {
            return itemsBefore;
        }
        // Scales the item count by the average extent per visible item and adds helper.k() minus
        // helper.e(startView); 10 items before, with 500 px over 5 visible items, give 1000 plus
        // that term.
        return Math.round((((float) itemsBefore) * (((float) Math.abs(helper.b(endView) - helper.e(startView))) / ((float) (Math.abs(ViewPosition.C(startView) - ViewPosition.C(endView)) + 1)))) + ((float) (helper.k() - helper.e(startView))));
    }

    /**
     * Returns 0 under the same conditions as countVisibleSpan.
     */
    public static int computeSpanSize(SpanHelper spanSizeLookup, OrientationHelper helper, View startView, View endView, ViewPosition viewPosition, boolean smooth) {
        if (viewPosition.u() == 0 || spanSizeLookup.b() == 0) {
            return 0;
        }
        if (startView == null || endView == null) {
            return 0;
        }
        // Without smooth the size is simply spanSizeLookup.b().
        if (!smooth) {
            return spanSizeLookup.b();
        }
        // Average extent per visible item times b(): 500 px over 5 items with b() of 50 gives
        // 5000.
        return (int) ((((float) (helper.b(endView) - helper.e(startView))) / ((float) (Math.abs(ViewPosition.C(startView) - ViewPosition.C(endView)) + 1))) * ((float) spanSizeLookup.b()));
    }

    /**
     * The raw stream is always closed, even when the copy fails; a missing id throws from
     * openRawResource, which leaves is null for closeQuietly.
     */
    public static boolean copyRawResourceToFile(File outFile, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyStreamToFile(outFile, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Truncates and overwrites outFile in 1024-byte chunks; the caller keeps ownership of
     * inputStream, which is not closed here.
     */
    public static boolean copyStreamToFile(File outFile, InputStream inputStream) {
        FileOutputStream out = null;
        // Disk writes are permitted under StrictMode only for this copy; the earlier policy is
        // restored in finally on every path.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        try {
            out = new FileOutputStream(outFile, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int len = inputStream.read(buffer);
                if (len == -1) {
                    break;
                }
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // The output is closed before the policy is restored, so that write also happens under
            // the relaxed policy.
            closeQuietly(out);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Divides x by y with the given rounding; y of 0 throws ArithmeticException from the division.
     */
    public static long divideRounded(long x, long y, RoundingMode roundingMode) {
        // Rejects a null mode before any arithmetic.
        roundingMode.getClass();
        long quotient = x / y;
        // Java division truncates towards zero, so the remainder carries the sign of x: -7 / 2
        // gives -3 with remainder -1.
        long remainder = x - (y * quotient);
        // An exact division needs no rounding under any mode, UNNECESSARY included.
        if (remainder == 0) {
            return quotient;
        }
        // sign of the exact result: 1 or -1
        int signum = (int) ((x ^ y) >> 63) | 1;
        // Every break steps one unit away from zero in the direction of signum; every return keeps
        // the truncated quotient.
        switch (roundingMode) {
            case UNNECESSARY:
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                return quotient;
            // For -7 / 2, FLOOR moves -3 to -4, whereas 7 / 2 stays at 3.
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            // CEILING only moves positive results: 7 / 2 becomes 4, while -7 / 2 stays at -3.
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long absRemainder = Math.abs(remainder);
                // Compares the remainder with the rest of the divisor: 0 means exactly halfway,
                // and positive means past halfway.
                long cmpRemainderToHalfDivisor = absRemainder - (Math.abs(y) - absRemainder);
                // For 7 / 2 the value is 1 - 1 = 0, an exact tie: HALF_UP gives 4, HALF_EVEN gives
                // 4 because 3 is odd, and HALF_DOWN keeps 3.
                if (cmpRemainderToHalfDivisor == 0
                        ? roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (1L & quotient) != 0
                        : cmpRemainderToHalfDivisor > 0) {
                    break;
                }
                return quotient;
            }
            default:
                throw new AssertionError();
        }
        return quotient + signum;
    }

    /**
     * True only when the default display (id 0) reports HDR and lists type 1 among its supported
     * HDR types.
     */
    public static boolean supportsHdr(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        // isHdr is checked first, so displays without HDR never reach the capability query.
        if (display != null && display.isHdr()) {
            int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int type : supportedHdrTypes) {
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Binary GCD: shared factors of two are set aside, the odd parts are reduced by subtraction,
     * and the factors of two are restored at the end.
     */
    public static long gcd(long a, long b) {
        MathPreconditions.k(a, "a");
        MathPreconditions.k(b, "b");
        // A zero argument returns the other one, so gcd(0, 0) is 0.
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        // Stripping trailing zeros leaves odd parts; for 12 and 18 that is 3 with 2 zeros and 9
        // with 1 zero.
        int ctz = Long.numberOfTrailingZeros(a);
        long oddA = a >> ctz;
        int ctz2 = Long.numberOfTrailingZeros(b);
        long oddB = b >> ctz2;
        while (oddA != oddB) {
            long delta = oddA - oddB;
            // minDeltaOrZero equals delta when delta is negative and 0 otherwise, so the smaller
            // value stays in oddB and the absolute difference, with its zeros removed, goes into
            // oddA without a branch.
            long minDeltaOrZero = (delta >> 63) & delta;
            long absDelta = delta - minDeltaOrZero - minDeltaOrZero;
            oddB += minDeltaOrZero;
            oddA = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        // For 12 and 18 the loop ends at 3, which is shifted by min(2, 1) to give 6.
        return oddA << Math.min(ctz, ctz2);
    }

    /**
     * The buffer's position must be 0, it must have a backing array, and that array must begin at
     * offset 0.
     */
    public DecodeResult decode(DecodeInput io) {
        ByteBuffer byteBuff = io.buffer;
        // null check
        byteBuff.getClass();
        // The combined condition goes to PayloadHelper.check before decodeBuffer receives the same
        // buffer.
        PayloadHelper.check(byteBuff.position() == 0 && byteBuff.hasArray() && byteBuff.arrayOffset() == 0);
        return decodeBuffer(io, byteBuff);
    }

    /**
     * Reached only through decode, with the buffer that decode has already checked.
     */
    public abstract DecodeResult decodeBuffer(DecodeInput io, ByteBuffer byteBuff);
}
