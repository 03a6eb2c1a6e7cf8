/*
 * One Function1 whose invoke runs one of three actions on the owner text node, chosen by mode.
 * Mode 0 appends to a given list a version of the node's last layout result carrying the node's
 * style, and reports whether one existed. Mode 1 installs or updates substituted text in node.L,
 * keeping its layout cache matched to the node's layout settings. Any other mode sets the show
 * flag on that substitution. Modes 1 and 2 finish by invalidating semantics, measurement and draw,
 * and every branch answers with a Boolean.
 */
package app.ui;

import java.util.List;

import app.ui.ColorDefaults;
import app.ui.TextSubstitutionValue;
import app.ui.TextAnnotatedStringNode;
import app.ui.SemanticsModifierNodeKt;
import app.ui.TextLayoutInput;
import app.ui.AnnotatedString;
import app.ui.TextLayoutResultData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.MultiParagraph;
import app.ui.MultiParagraphLayoutCache;
import app.ui.LayoutDirection;
import app.ui.LayoutAndDrawInvalidation;
import app.ui.DensityConverter;
import app.ui.FontResolver;
import app.ui.TextStyle;

public final class ConfigUpdater extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own case, and any other value takes the
     * toggle branch.
     */
    public final int mode;
    public final TextAnnotatedStringNode owner;

    public ConfigUpdater(TextAnnotatedStringNode owner, int n) {
        super(1);
        this.mode = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // adds a copy of the current layout result using the node's style
                List results = (List) object;
                TextAnnotatedStringNode node = this.owner;
                TextLayoutResultData current = node.t0().n;
                TextLayoutResultData copy;
                // node.t0().n is the last layout result. When it is null nothing is added to the
                // list and false is returned.
                if (current != null) {
                    TextLayoutInput input = current.a;
                    AnnotatedString text = input.a;
                    TextStyle style = TextStyle.copy(node.y, ColorDefaults.UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 16777214);
                    FontResolver fontResolver = input.i;
                    long constraints = input.j;
                    List placeholders = input.c;
                    int maxLines = input.d;
                    boolean softWrap = input.e;
                    int overflow = input.f;
                    DensityConverter density = input.g;
                    LayoutDirection layoutDirection = input.h;
                    // Only the style differs from the current input. The text, placeholders, line
                    // limits, overflow, density, direction, font resolver and constraints are
                    // carried over field by field.
                    TextLayoutInput newInput = new TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
                    MultiParagraph paragraph = current.b;
                    long size = current.c;
                    // The existing paragraph and size are passed along as they are, so no new
                    // layout is computed for the added result.
                    copy = new TextLayoutResultData(newInput, paragraph, size);
                    results.add(copy);
                } else {
                    copy = null;
                }
                return copy != null;
            }
            case 1: {
                // sets the substituted text, reusing or creating its layout cache
                AnnotatedString text = (AnnotatedString) object;
                TextAnnotatedStringNode node = this.owner;
                TextSubstitutionValue substitution = node.L;
                if (substitution != null) {
                    // If the text equals the one already substituted, the cache is left alone, but
                    // the invalidation below still runs and TRUE is returned.
                    if (!Intrinsics.areEqual(text, substitution.b)) {
                        substitution.b = text;
                        MultiParagraphLayoutCache cache = substitution.d;
                        if (cache != null) {
                            TextStyle style = node.y;
                            FontResolver fontResolver = node.z;
                            int overflow = node.B;
                            boolean softWrap = node.C;
                            int maxLines = node.D;
                            int minLines = node.E;
                            List placeholders = node.F;
                            // Every layout input of the cache is overwritten from the node's
                            // current settings along with the new text, and the four fields after
                            // them are reset as well.
                            cache.a = text;
                            cache.b = style;
                            cache.c = fontResolver;
                            cache.d = overflow;
                            cache.e = softWrap;
                            cache.f = maxLines;
                            cache.g = minLines;
                            cache.h = placeholders;
                            cache.l = null;
                            cache.n = null;
                            cache.p = -1;
                            cache.o = -1;
                        }
                    }
                } else {
                    // First substitution: the node's own text x_3 is kept beside the new one, and
                    // a fresh cache is built from the node's layout settings.
                    AnnotatedString original = node.x_3;
                    TextSubstitutionValue created = new TextSubstitutionValue(original, text);
                    TextStyle style = node.y;
                    FontResolver fontResolver = node.z;
                    int overflow = node.B;
                    boolean softWrap = node.C;
                    int maxLines = node.D;
                    int minLines = node.E;
                    List placeholders = node.F;
                    MultiParagraphLayoutCache cache = new MultiParagraphLayoutCache(text, style, fontResolver, overflow, softWrap, maxLines, minLines, placeholders);
                    // The cache gets node.t0().k before it is attached to the new substitution and
                    // stored in node.L.
                    cache.c(node.t0().k);
                    created.d = cache;
                    node.L = created;
                }
                // All three invalidations are needed for the node to pick up the new text in
                // semantics, size and drawing.
                SemanticsModifierNodeKt.invalidateSemantics(node);
                LayoutAndDrawInvalidation.invalidateMeasurement(node);
                LayoutAndDrawInvalidation.invalidateDraw(node);
                return Boolean.TRUE;
            }
            default: {
                // toggles showing the substituted text
                boolean show = (Boolean) object;
                TextAnnotatedStringNode node = this.owner;
                TextSubstitutionValue substitution = node.L;
                Boolean result;
                // Without a substitution there is nothing to toggle, so FALSE is returned and no
                // invalidation happens.
                if (substitution == null) {
                    result = Boolean.FALSE;
                } else {
                    // The H callback, when set, receives the substitution before its c flag is
                    // changed.
                    Function1 callback = node.H;
                    if (callback != null) {
                        callback.invoke(substitution);
                    }
                    // node.L is read again after the callback instead of reusing substitution. If
                    // it is now null the flag is skipped, yet invalidation and TRUE still follow.
                    TextSubstitutionValue current = node.L;
                    if (current != null) {
                        current.c = show;
                    }
                    SemanticsModifierNodeKt.invalidateSemantics(node);
                    LayoutAndDrawInvalidation.invalidateMeasurement(node);
                    LayoutAndDrawInvalidation.invalidateDraw(node);
                    result = Boolean.TRUE;
                }
                return result;
            }
        }
    }
}
