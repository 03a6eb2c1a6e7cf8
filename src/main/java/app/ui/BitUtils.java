/*
 * Gathers unrelated static helpers with one abstract decoding hook. The helpers cover
 * overflow-aware long arithmetic, packing two floats into one long, temporary font files and
 * resource copying, bounds tests on packed sizes, a builder that writes a trie as a flat run of
 * ints, and scrollbar-style extent calculations. The composable functions (chip, channel card,
 * section title, sports screen, notice banner) share one shape: they take a composer and a changed
 * mask, fold their own arguments into a dirty mask, then either take the composer.Q() path or emit
 * content, and finally store an object holding the same arguments in the scope's d field. None of
 * the helpers keep state between calls; the composables keep theirs only in values remembered
 * through the composer.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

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
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Can only be instantiated through a subclass, which must supply decodeBuffer; decode is the only
 * caller and checks the buffer layout first.
 */
public abstract class BitUtils {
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
        float x = jU.d(position);
        float y = jU.e(position);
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
            float x = jU.d(position);
            float y = jU.e(position);
            // The box grows on both sides, horizontally by Ya0.d(padding) and vertically by
            // Ya0.b(padding), so a padding of 10 on a 100-wide size accepts x from -10 to 110.
            float left = -Ya0.d(padding);
            float right = Ya0.d(padding) + ((int) (size >> 32));
            float top = -Ya0.b(padding);
            float bottom = ((int) (size & 4294967295L)) + Ya0.b(padding);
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
     * str must not be null, because equals is called on it; any string other than the two
     * literals, including an empty one, gives Palette.h.
     */
    public static final long parseSeverityColor(String str) {
        if (str.equals("warn")) {
            return Json.e(4294293826L);
        }
        if (str.equals("maint")) {
            return Json.e(4294933081L);
        }
        return Palette.h;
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
    public static void updateCursorPosition(Hg0 value, Wf0 layoutInput, Wg0 layoutResult, TextFieldFocusState coordinates, Qg0 state, boolean hasFocus, OffsetMapper offsetMapper) {
        if (hasFocus) {
            // The selection value is mapped back from transformed to original offsets before
            // indexing the layout text.
            int offset = offsetMapper.transformedToOriginal(gh0.d(value.b));
            Z20 cursorRect;
            // An offset inside the text uses that character's box; an offset at the end uses the
            // previous character, so a cursor after "abc" (offset 3) borrows the box of index 2.
            if (offset < layoutResult.a.a.a.length()) {
                cursorRect = layoutResult.b(offset);
            } else if (offset != 0) {
                cursorRect = layoutResult.b(offset - 1);
            } else {
                // Only an empty text reaches here: the rectangle is 1 wide at the origin, with its
                // height taken from the low 32 bits of defaultSize.
                long defaultSize = gg0.b(layoutInput.b, layoutInput.g, layoutInput.h);
                cursorRect = new Z20(0.0f, 0.0f, 1.0f, (int) (defaultSize & 4294967295L));
            }
            long rootOffset = coordinates.D(ComposeUpdater.a(cursorRect.a, cursorRect.b));
            Z20 rootRect = ComposeUpdater.c(ComposeUpdater.a(jU.d(rootOffset), jU.e(rootOffset)), RecomposeUtils.a(cursorRect.c(), cursorRect.b()));
            // state.b is updated only when gE.W holds for state.a.b.get() and state.
            if (gE.W(state.a.b.get(), state)) {
                state.b.g(rootRect);
            }
        }
    }

    /**
     * Returns 0 only when includeConsumed is false and the timestamp is zero; otherwise jU.h of
     * offset and padding is returned as is.
     */
    public static final long getSelectionLength(Timestamp timestamp, boolean includeConsumed) {
        long padding = timestamp.padding;
        long change = jU.h(timestamp.offset, padding);
        if (includeConsumed || !timestamp.isZero()) {
            return change;
        }
        return 0L;
    }

    /**
     * real and the aw arguments are checked by name through gE.c0 before any composer work; key
     * and set are not.
     */
    public static final List rememberFilteredItems(String key, List real, Set set, aw list, aw id, aw title, aw cat, aw year, ih composer, int changed) {
        gE.c0(real, "real");
        gE.c0(list, "list");
        gE.c0(id, "id");
        gE.c0(title, "title");
        gE.c0(cat, "cat");
        gE.c0(year, "year");
        composer.W(-1112973037);
        Repository repository = SessionManager.currentSession;
        // sessionKey is null when there is no current session or its a field is null; it is passed
        // to QU.d together with key.
        String sessionKey = repository != null && repository.a != null ? repository.a.c() : null;
        composer.W(-53505000);
        int keyBits = changed & 0xe ^ 6;
        boolean keyChanged = (keyBits > 4 && composer.f(key)) || (changed & 6) == 4;
        boolean loaderChanged = keyChanged | composer.h(list);
        Object loader = composer.M();
        EmptyState empty = StateHolder.a;
        // The loader is rebuilt whenever key or list changed, and on first composition when the
        // composer returns the empty marker.
        if (loaderChanged || loader == empty) {
            loader = new Th0(key, list, null);
            composer.g0(loader);
        }
        ew loadBlock = (ew) loader;
        composer.p(false);
        Object remembered = composer.M();
        // The loaded value is created once with null as its initial value and kept across
        // recompositions.
        if (remembered == empty) {
            remembered = StateFlowFactory.z(null, SessionManager.strategyFive);
            composer.g0(remembered);
        }
        ValueSetter loaded = (ValueSetter) remembered;
        boolean blockChanged = composer.h(loadBlock);
        Object effect = composer.M();
        // The effect object captures both the load block and the loaded value, and is recreated
        // only when the load block itself changed.
        if (blockChanged || effect == empty) {
            effect = new Ab0(loadBlock, loaded, null);
            composer.g0(effect);
        }
        QU.d(key, sessionKey, (ew) effect, composer);
        Eb0 history = WatchHistory.k;
        ArrayList started = new ArrayList<>();
        ListIterator iterator = history.listIterator();
        // Walks WatchHistory.k and keeps entries that IntParser.b0 accepts for key followed by a
        // colon; ListUtils.B1 then turns them into startedKeys.
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (IntParser.b0((String) entry, false, key.concat(":"))) {
                started.add(entry);
            }
        }
        Set startedKeys = ListUtils.B1(started);
        rr initial = rr.k;
        // These four values are handed to StateFlowFactory.B along with the initial value rr.k.
        Object[] keys = {loaded.getValue(), real, set, startedKeys};
        composer.W(-53494826);
        // The producer is rebuilt when loaded, key, real, set, startedKeys or any of the four aw
        // arguments changed; each aw argument is tested through its own bit field in changed.
        boolean inputsChanged = composer.f(loaded)
                | (keyBits > 4 && composer.f(key) || (changed & 6) == 4)
                | composer.h(real) | composer.h(set) | composer.h(startedKeys)
                | ((0xe000 & changed ^ 0x6000) > 16384 && composer.f(id) || (changed & 0x6000) == 16384)
                | ((0x70000 & changed ^ 0x30000) > 131072 && composer.f(title) || (changed & 0x30000) == 131072)
                | ((0x380000 & changed ^ 0x180000) > 1048576 && composer.f(cat) || (changed & 0x180000) == 1048576)
                | ((0x1c00000 & changed ^ 0xc00000) > 8388608 && composer.f(year) || (changed & 0xc00000) == 8388608);
        Object producer = composer.M();
        if (inputsChanged || producer == empty) {
            Sh0 sh = new Sh0(loaded, key, real, set, startedKeys, id, title, cat, year, null);
            composer.g0(sh);
            producer = sh;
        }
        ew produceBlock = (ew) producer;
        composer.p(false);
        // The returned list is whatever StateFlowFactory.B currently holds, which is rr.k until a
        // producer run replaces it.
        List result = (List) StateFlowFactory.B(initial, keys, produceBlock, composer).getValue();
        composer.p(false);
        return result;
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
     * Clicking is handled by the clickable modifier built with onClick; selected chooses between
     * the Palette.h and Palette.b backgrounds, the Palette.i and Palette.m text colours, and the
     * Gv.p and Gv.n styles.
     */
    public static final void ChipText(String text, boolean selected, Zv onClick, ih composer, int changed) {
        composer.Y(1419335741);
        // Each argument adds 4, 32 or 256 when composer reports it as changed, and 2, 16 or 128
        // otherwise, so every argument owns a two-bit slot in dirty.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            Tg0.b(text, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(7, null, onClick,
                    androidx.compose.foundation.a.b(Xo0.v(vQ.k, N50.a()), selected ? Palette.h : Palette.b, i3.i), false), 14, 7),
                    selected ? Palette.i : Palette.m, iK.A(13), selected ? Gv.p : Gv.n, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0xc00, 3072, 122832);
        }
        // Runs on both paths, so the stored object always carries the original arguments and
        // changed, not dirty.
        ScopeHolder scope = composer.t();
        if (scope != null) {
            scope.d = new rQ(text, selected, onClick, changed, 0);
        }
    }

    /**
     * The card draws the channel logo at the top, the channel name and optional current programme
     * title in a column at the bottom, and a progress bar along the edge when a programme exists.
     */
    public static final void DetailCard(LiveChannel channel, long now, Zv onClick, ih composer, int changed) {
        composer.Y(-1474694822);
        int dirty = changed | (composer.h(channel) ? 4 : 2) | (composer.e(now) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            // Screens of 600 dp or wider get a 200 dp card and narrower ones get 168 dp.
            int wide = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp >= 600 ? 1 : 0;
            yQ cardModifier = Xo0.v(androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d.m(vQ.k,
                    wide != 0 ? 200 : 168), 1.7777778f), N50.b(14));
            long topColor = Palette.c;
            TextColor top = new TextColor(topColor);
            long bottomColor = TextColor.b(Palette.k, 0.45f);
            // The background gradient runs from Palette.c to Palette.k at 0.45 alpha.
            List colors = Fe.S0(new TextColor[]{top, new TextColor(bottomColor)});
            yQ clickableModifier = androidx.compose.foundation.a.e(7, null, onClick,
                    androidx.compose.foundation.a.a(cardModifier, new hJ(colors, null, 0L, 9187343241974906880L)), false);
            mN boxPolicy = oa.e(Alignments.l, false);
            int boxHash = composer.P;
            CompositionLocals boxLocals = composer.m();
            yQ boxModifier = ha.N(composer, clickableModifier);
            ComposeNodeInit factory = DefaultStyles.b;
            composer.a0();
            // The same node-creation sequence is repeated for the column below: composer.l with
            // the factory when composer.O holds, composer.j0 otherwise, then the policy, locals,
            // hash and modifier setters in that order.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ComposeNodeSetter setPolicy = DefaultStyles.f;
            ComposeUpdater.S(boxPolicy, composer, setPolicy);
            ComposeNodeSetter setLocals = DefaultStyles.e;
            ComposeUpdater.S(boxLocals, composer, setLocals);
            ComposeNodeSetter setHash = DefaultStyles.g;
            // The hash setter runs when composer.O holds or when the stored value differs from
            // boxHash.
            if (composer.O || !gE.W(composer.M(), boxHash)) {
                ComposerRestarter.B(boxHash, composer, boxHash, setHash);
            }
            ComposeNodeSetter setModifier = DefaultStyles.d;
            ComposeUpdater.S(boxModifier, composer, setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            yQ logoAnchor = boxScope.a(Alignments.m);
            float padding = 8;
            ComposeUpdater.g(channel, androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.n(logoAnchor, 0.0f, padding, 0.0f,
                    0.0f, 13), 64, 34), iK.A(16), composer, 0x188 | dirty & 0xe, 0);
            yQ infoModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(boxScope.a(Alignments.r), 1.0f), padding,
                    0.0f, padding, padding, 2);
            gf columnPolicy = ColumnLayout.a(K6.c, Alignments.w, composer, 0);
            int columnHash = composer.P;
            CompositionLocals columnLocals = composer.m();
            yQ columnModifier = ha.N(composer, infoModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ComposeUpdater.S(columnPolicy, composer, setPolicy);
            ComposeUpdater.S(columnLocals, composer, setLocals);
            if (composer.O || !gE.W(composer.M(), columnHash)) {
                ComposerRestarter.B(columnHash, composer, columnHash, setHash);
            }
            ComposeUpdater.S(columnModifier, composer, setModifier);
            Tg0.b(channel.a.c, null, TextColor.c, iK.A(13), Gv.p, null, 0L, null, iK.A(16), 2, false, 1, 0, null, composer, 200064, 3126,
                    119762);
            composer.W(1146853915);
            CurrentProgram program = channel.b;
            // The programme title line is added only when the channel has a current programme.
            if (program != null) {
                long textColor = Palette.m;
                long fontSize = iK.A(11);
                long lineHeight = iK.A(14);
                Tg0.b(program.a, null, textColor, fontSize, null, null, 0L, null, lineHeight, 2, false, 1, 0, null, composer, 3072, 3126, 119794);
            }
            composer.p(false);
            composer.p(true);
            ScheduledEvent event;
            // The event reuses the programme's a, c and d fields with the channel, so the progress
            // bar measures it against now.
            if (program != null) {
                event = new ScheduledEvent(program.a, channel.a, program.c, program.d);
            } else {
                event = null;
            }
            composer.W(678952837);
            if (event != null) {
                yQ progressAnchor = boxScope.a(Alignments.s);
                float height = 2;
                Mz.d(event, now, androidx.compose.foundation.layout.d.f(progressAnchor, height), height, 0L, composer, 0xc08 | dirty & 0x70, 16);
            }
            composer.p(false);
            composer.p(true);
        }
        ScopeHolder scope = composer.t();
        if (scope != null) {
            scope.d = new bP(channel, now, onClick, changed, 1);
        }
    }

    /**
     * The title is given Palette.m at size 14 with horizontal padding of 14.
     */
    public static final void SectionTitle(String str, ih composer, int changed) {
        composer.Y(54827597);
        int dirty = changed | (composer.f(str) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Tg0.b(str, androidx.compose.foundation.layout.a.l(vQ.k, 14, 0.0f, 2), Palette.m, iK.A(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc30, 0, 131056);
        }
        ScopeHolder scope = composer.t();
        if (scope != null) {
            scope.d = new xz(str, changed, 2);
        }
    }

    /**
     * Its rows are built from the session's sports snapshot, can be limited to one chosen sport
     * type, and the list content carries the current time in seconds.
     */
    public static final void SportsScreen(ApiClient apiClient, ih composer, int changed) {
        gE.c0(apiClient, "vm");
        composer.Y(1871055324);
        // Only the lowest bit of changed is checked here, because apiClient does not take part in
        // the dirty mask.
        if ((changed & 1) == 0 && composer.C()) {
            composer.Q();
        } else {
            vQ base = vQ.k;
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            gf columnPolicy = ColumnLayout.a(K6.c, Alignments.w, composer, 0);
            int columnHash = composer.P;
            CompositionLocals columnLocals = composer.m();
            yQ columnModifier = ha.N(composer, fillElement);
            ComposeNodeInit factory = DefaultStyles.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ComposeUpdater.S(columnPolicy, composer, DefaultStyles.f);
            ComposeUpdater.S(columnLocals, composer, DefaultStyles.e);
            ComposeNodeSetter setHash = DefaultStyles.g;
            if (composer.O || !gE.W(composer.M(), columnHash)) {
                ComposerRestarter.B(columnHash, composer, columnHash, setHash);
            }
            ComposeUpdater.S(columnModifier, composer, DefaultStyles.d);
            composer.W(-238329816);
            String title = StringLoader.Y(R.string.mob_sports, composer);
            composer.W(1793426032);
            Object remembered = composer.M();
            EmptyState empty = StateHolder.a;
            // The back action is created once and then reused from the composer, so the header
            // receives the same instance on every recomposition.
            if (remembered == empty) {
                remembered = new aF(28);
                composer.g0(remembered);
            }
            Zv onBack = (Zv) remembered;
            composer.p(false);
            iK.h(title, onBack, null, composer, 48, 4);
            // Without a current session only the header is shown and the column is closed straight
            // away.
            if (SessionManager.currentSession == null) {
                composer.p(false);
            } else {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                SportsSnapshot snapshot = ComposeUpdater.Q(composer);
                Object[] saveableKeys = new Object[0];
                composer.W(1793432254);
                Object rememberedDefault = composer.M();
                if (rememberedDefault == empty) {
                    rememberedDefault = new aF(29);
                    composer.g0(rememberedDefault);
                }
                Zv defaultValue = (Zv) rememberedDefault;
                composer.p(false);
                // selection holds the chosen sport's enum name, or null for no filter; it comes
                // from D6.F with no keys and the remembered default.
                ValueSetter selection = (ValueSetter) D6.F(saveableKeys, null, defaultValue, composer, 3072, 6);
                composer.W(1793433779);
                // While the snapshot is still null a loading line is shown instead of the list.
                if (snapshot == null) {
                    String loading = StringLoader.Y(R.string.mob_loading, composer);
                    Tg0.b(loading, androidx.compose.foundation.layout.a.k(base, 14, 8), Palette.m, iK.A(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.p(false);
                    ArrayList sportTypes = snapshot.a();
                    String selectedName = (String) selection.getValue();
                    SportType sportType = null;
                    // The stored name is matched against the enum entries by name; an unknown name
                    // leaves sportType null, which shows every sport.
                    if (selectedName != null) {
                        Iterator iterator = SportType.getEntries().iterator();
                        while (iterator.hasNext()) {
                            SportType entry = (SportType) iterator.next();
                            if (gE.W(entry.name(), selectedName)) {
                                sportType = entry;
                                break;
                            }
                        }
                        // A selection whose sport no longer appears in the snapshot is dropped, so
                        // the list never filters down to a type with no rows.
                        if (sportType != null && !sportTypes.contains(sportType)) {
                            sportType = null;
                        }
                    }
                    // Whole seconds since the epoch; because this value is one of the inputs
                    // compared below, the list content is rebuilt whenever recomposition happens
                    // in a new second.
                    long currentTimeSeconds = System.currentTimeMillis() / 1000;
                    ListScrollState listState = LazyStateHelper.a(0, composer, 3);
                    FillElement listModifier = androidx.compose.foundation.layout.d.c;
                    bW contentPadding = androidx.compose.foundation.layout.a.d(4, 0.0f, 16, 5);
                    I6 arrangement = K6.g(14);
                    composer.W(1793459964);
                    boolean inputsChanged = composer.h(sportTypes) | composer.f(sportType) | composer.f(selection) | composer.h(snapshot) | composer.e(currentTimeSeconds) | composer.h(context);
                    Object content = composer.M();
                    if (inputsChanged || content == empty) {
                        SportsGuideContent guideContent = new SportsGuideContent(sportTypes, snapshot, sportType, selection, currentTimeSeconds, context);
                        composer.g0(guideContent);
                        content = guideContent;
                    }
                    aw listContent = (aw) content;
                    composer.p(false);
                    Xo0.g(listModifier, listState, contentPadding, arrangement, null, null, false, listContent, composer, 24966, 232);
                    composer.p(false);
                }
            }
            composer.p(true);
        }
        ScopeHolder scope = composer.t();
        if (scope != null) {
            scope.d = new qc(apiClient, changed, 20);
        }
    }

    /**
     * A null sportType returns the same list instance rather than a copy; otherwise a new list is
     * returned that keeps the original order.
     */
    public static final List filterByCategory(List list, SportType sportType) {
        if (sportType == null) {
            return list;
        }
        ArrayList filtered = new ArrayList();
        for (Object next : list) {
            // Every element must be a ScheduledEvent, or the cast throws ClassCastException.
            if (((ScheduledEvent) next).e == sportType) {
                filtered.add(next);
            }
        }
        return filtered;
    }

    /**
     * Shows at most one notice, and only while enabled is true, the lifecycle is at least RESUMED
     * and the ready flag has been set.
     */
    public static final void ResumedBanner(boolean expanded, boolean enabled, ih composer, int changed) {
        composer.Y(1804180834);
        // Only enabled takes part in the skip test; expanded does not.
        if ((((composer.g(enabled) ? 32 : 16) | changed) & 0x13) != 18 || !composer.C()) {
            VI lifecycleOwner = (VI) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(-2056186172);
            Object remembered = composer.M();
            EmptyState empty = StateHolder.a;
            SessionManager policy = SessionManager.strategyFive;
            boolean active = true;
            if (remembered == empty) {
                // The initial value reflects the lifecycle state at first composition; later
                // changes arrive through the observer registered by QU.b.
                remembered = StateFlowFactory.z(lifecycleOwner.c().c().compareTo(LifecycleState.RESUMED) >= 0, policy);
                composer.g0(remembered);
            }
            Oc0 resumed = (ValueSetter) remembered;
            composer.p(false);
            composer.W(-2056182139);
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object observer = composer.M();
            // The observer is recreated whenever the lifecycle owner changes, so it always holds
            // the current owner.
            if (ownerChanged || observer == empty) {
                observer = new yc(lifecycleOwner, 13, resumed);
                composer.g0(observer);
            }
            aw observerEffect = (aw) observer;
            composer.p(false);
            QU.b(lifecycleOwner, observerEffect, composer);
            if (!enabled || !(Boolean) resumed.getValue()) {
                active = false;
            }
            composer.W(-2056169910);
            Object rememberedReady = composer.M();
            // ready starts false on first composition, and only the PT effect keyed on active can
            // change it.
            if (rememberedReady == empty) {
                rememberedReady = StateFlowFactory.z(Boolean.FALSE, policy);
                composer.g0(rememberedReady);
            }
            ValueSetter ready = (ValueSetter) rememberedReady;
            composer.p(false);
            Boolean activeKey = active;
            composer.W(-2056167851);
            boolean activeChanged = composer.g(active);
            Object readyEffect = composer.M();
            Object found = null;
            if (activeChanged || readyEffect == empty) {
                readyEffect = new PT(active, ready, null);
                composer.g0(readyEffect);
            }
            ew readyBlock = (ew) readyEffect;
            composer.p(false);
            QU.e(activeKey, composer, readyBlock);
            // Takes the first notice in list order that is not in NoticeStore.d and either has c
            // equal to "always" or is not yet in NoticeStore.c.
            Iterator iterator = ((List) NoticeStore.b.getValue()).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                NoticeItem candidate = (NoticeItem) next;
                String candidateId = candidate.a;
                if (!NoticeStore.d.contains(candidateId) && (candidate.c.equals("always") || !NoticeStore.c.contains(candidate.a))) {
                    found = next;
                    break;
                }
            }
            NoticeItem notice = (NoticeItem) found;
            // This early exit skips the shared tail, so it stores its own object in scope.d,
            // passing 0 where the tail passes 1.
            if (!active || !(Boolean) ready.getValue() || notice == null) {
                ScopeHolder scope = composer.t();
                if (scope != null) {
                    scope.d = new MT(changed, 0, expanded, enabled);
                }
                return;
            }
            // notice.a is passed to composer.U together with a constant.
            composer.U(-2056161835, notice.a);
            // expanded picks the full ExpandedItem or the CompactItem for the same notice.
            if (expanded) {
                composer.W(-2056160999);
                ExpandedItem(notice, composer, 0);
            } else {
                composer.W(-2056160260);
                CompactItem(notice, composer, 0);
            }
            composer.p(false);
            composer.p(false);
        } else {
            composer.Q();
        }
        ScopeHolder scope = composer.t();
        if (scope != null) {
            scope.d = new MT(changed, 1, expanded, enabled);
        }
    }

    /**
     * The dismiss action is always present; the action, title and body slots are each built only
     * when StringUtils.p0 rejects their text, and are null otherwise.
     */
    public static final void CompactItem(NoticeItem lt, ih composer, int changed) {
        composer.Y(901997548);
        int dirty = changed | (composer.f(lt) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            long severityColor = parseSeverityColor(lt.b);
            composer.W(386153052);
            // A value of 4 in the two item bits of dirty marks lt as changed, which forces a new
            // dismiss callback.
            boolean itemChanged = (dirty & 0xe) == 4;
            Object remembered = composer.M();
            if (itemChanged || remembered == StateHolder.a) {
                remembered = new NT(lt, 0);
                composer.g0(remembered);
            }
            Zv onDismiss = (Zv) remembered;
            composer.p(false);
            Slot titleSlot = Xo0.V(142650532, new QT(lt, 0), composer);
            composer.W(386162107);
            // The action slot exists only when StringUtils.p0 rejects lt.j.
            Slot actionSlot = !StringUtils.p0(lt.j) ? Xo0.V(-524730777, new Eg(context, 11, lt), composer) : null;
            composer.p(false);
            composer.W(386174368);
            String titleText = NoticeItem.a(lt.d, lt.g, lt.l);
            // The title slot is coloured by the notice's severity through parseSeverityColor.
            Slot textSlot = !StringUtils.p0(titleText) ? Xo0.V(-1581461979, new RT(lt, severityColor), composer) : null;
            composer.p(false);
            composer.W(386178972);
            String bodyText = NoticeItem.a(lt.e, lt.h, lt.m);
            Slot bodySlot = !StringUtils.p0(bodyText) ? Xo0.V(-2109827580, new QT(lt, 1), composer) : null;
            composer.p(false);
            Xo0.a(onDismiss, titleSlot, null, actionSlot, textSlot, bodySlot, null, Palette.b, 0L, 0L, 0L, 0.0F, null, composer, 48, 16020);
        }
        ScopeHolder scope = composer.t();
        if (scope != null) {
            scope.d = new OT(lt, changed, 0);
        }
    }

    /**
     * Pairs fE.H with a sheet state; ViewHelper.d receives that state with lt.a.
     */
    public static final void ExpandedItem(NoticeItem lt, ih composer, int changed) {
        composer.Y(-569673188);
        int dirty = (composer.f(lt) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-1479129945);
            Object remembered = composer.M();
            EmptyState empty = StateHolder.a;
            // RememberHelper.y is called only while the composer still returns the empty marker.
            Wu sheetState = (Wu) (remembered == empty ? RememberHelper.y(composer) : remembered);
            composer.p(false);
            long severityColor = parseSeverityColor(lt.b);
            composer.W(-1479126944);
            boolean itemChanged = (dirty & 0xe) == 4;
            Object rememberedDismiss = composer.M();
            // As in CompactItem, the dismiss callback is rebuilt only when lt changed.
            if (itemChanged || rememberedDismiss == empty) {
                rememberedDismiss = new NT(lt, 1);
                composer.g0(rememberedDismiss);
            }
            Zv onDismiss = (Zv) rememberedDismiss;
            composer.p(false);
            fE.H(onDismiss, new ro(3), Xo0.V(-133670683, new wA(severityColor, lt, sheetState), composer), composer, 432);
            ViewHelper.d(sheetState, false, lt.a, composer, 6, 2);
        }
        ScopeHolder scope = composer.t();
        if (scope != null) {
            scope.d = new OT(lt, changed, 1);
        }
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
    public static void appendValue(StringBuilder sb, Object obj, aw transform) throws IOException {
        // Without a transform, null and CharSequence values go in directly (StringBuilder writes
        // null as "null"), a Character goes in as one char, and anything else goes in through
        // String.valueOf.
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.b(obj));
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
    public static void buildTrie(long offset, Wa out, int depth, ArrayList keys, int from, int to, ArrayList values) {
        // An empty range is rejected, and so is any key whose d() is below depth.
        if (from >= to) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = from; index < to; index++) {
            if (((yb) keys.get(index)).d() < depth) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        yb first = (yb) keys.get(from);
        yb last = (yb) keys.get(to - 1);
        int prefixValue;
        // A key whose d() equals depth ends at this node: its value becomes prefixValue and it is
        // left out of the byte grouping; otherwise prefixValue is -1.
        if (depth == first.d()) {
            prefixValue = ((Number) values.get(from)).intValue();
            from++;
            first = (yb) keys.get(from);
        } else {
            prefixValue = -1;
        }
        // Comparing only the first and last key is enough only when equal bytes lie next to each
        // other, so the keys must be sorted at this depth.
        if (first.i(depth) != last.i(depth)) {
            // the keys branch at this depth: write one entry per distinct byte
            int rangeCount = 1;
            // Counts the places where neighbouring keys differ at depth; for bytes a, a, b, c the
            // count is 3.
            for (int index = from + 1; index < to; index++) {
                if (((yb) keys.get(index - 1)).i(depth) != ((yb) keys.get(index)).i(depth)) {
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
                byte current = ((yb) keys.get(index)).i(depth);
                // Writes each distinct byte once, in the same order as the groups walked below.
                if (index == from || current != ((yb) keys.get(index - 1)).i(depth)) {
                    out.K(current & 0xff);
                }
            }
            // Child nodes are collected here so that they land after every slot of this node.
            Wa children = new Wa();
            int rangeEnd;
            // Each pass finds the end of one group of keys sharing the same byte at depth.
            for (; from < to; from = rangeEnd) {
                byte current = ((yb) keys.get(from)).i(depth);
                int rangeStart = rangeEnd = from + 1;
                while (true) {
                    if (rangeEnd >= to) {
                        rangeEnd = to;
                        break;
                    }
                    if (current != ((yb) keys.get(rangeEnd)).i(depth)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A group of one key that ends right after this byte stores its value in the slot
                // directly; any other group gets a child node.
                if (rangeStart == rangeEnd && depth + 1 == ((yb) keys.get(from)).d()) {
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
        int min = Math.min(first.d(), last.d());
        // The shared run stops at the shorter key's d() or at the first byte where the first and
        // last keys differ.
        int prefixLength = 0;
        for (int index = depth; index < min && first.i(index) == last.i(index); index++) {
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
            out.K(first.i(depth) & 0xff);
        }
        // A single remaining key must end exactly where the run ends, so its value fills the slot.
        if (from + 1 == to) {
            if (prefixEnd != ((yb) keys.get(from)).d()) {
                throw new IllegalStateException("Check failed.");
            }
            out.K(((Number) values.get(from)).intValue());
            return;
        }
        Wa child = new Wa();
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
    public static int countVisibleSpan(SpanHelper spanSizeLookup, LayoutHelper helper, View startView, View endView, ViewPosition viewPosition, boolean smooth) {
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
    public static int computeSpanOffset(SpanHelper s, LayoutHelper helper, View startView, View endView, ViewPosition viewPosition, boolean isStartSpan, boolean isEndSpan) {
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
    public static int computeSpanSize(SpanHelper spanSizeLookup, LayoutHelper helper, View startView, View endView, ViewPosition viewPosition, boolean smooth) {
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
        D6.k(a, "a");
        D6.k(b, "b");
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
