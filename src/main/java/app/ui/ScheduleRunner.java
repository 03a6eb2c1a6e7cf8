/*
 * Captures the seventeen values of one TextKt.text call and passes them back in the same order
 * each time the composition runtime invokes it with a Composer and an int. category carries the
 * Modifier, source the FontWeights, sourceMode the FontFamily and options the TextStyle, while the
 * three last ints are runtime flags. flags and mask go through updateChangedFlags on each call,
 * and level is passed on unchanged.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.TextDecoration;
import app.ui.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for one TextKt.text call so it can be repeated later with the same values.
 */
public final class ScheduleRunner extends LambdaBase
implements Function2 {
    public final Modifier category;
    public final long duration;
    public final long endTime;
    public final boolean enabled;
    public final int flags;
    public final TextDecoration filter;
    public final int limit;
    public final int level;
    public final int mask;
    public final TextStyle options;
    public final long offset;
    public final int pageSize;
    public final int retries;
    public final FontWeights source;
    public final FontFamily sourceMode;
    public final long startTime;
    public final String title;

    /**
     * Arguments are stored in the order TextKt.text takes them, so invoke passes each one back to
     * the same parameter position.
     */
    public ScheduleRunner(String string, Modifier modifier, long l, long l2, FontWeights gv, FontFamily fontFamily, long l3, TextDecoration filter, long l4, int n, boolean bl, int n2, int n3, TextStyle style, int n4, int n5, int n6) {
        super(2);
        this.title = string;
        this.category = modifier;
        this.startTime = l;
        this.endTime = l2;
        this.source = gv;
        this.sourceMode = fontFamily;
        this.duration = l3;
        this.filter = filter;
        this.offset = l4;
        this.limit = n;
        this.enabled = bl;
        this.retries = n2;
        this.pageSize = n3;
        this.options = style;
        this.flags = n4;
        this.mask = n5;
        this.level = n6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        String title = this.title;
        Modifier category = this.category;
        long l = this.startTime;
        long l2 = this.endTime;
        FontWeights gv = this.source;
        FontFamily fontFamily = this.sourceMode;
        long l3 = this.duration;
        TextDecoration textDecoration = this.filter;
        long l4 = this.offset;
        int n = this.limit;
        boolean bl = this.enabled;
        int n2 = this.retries;
        int n3 = this.pageSize;
        TextStyle style = this.options;
        int n4 = this.flags;
        // Only flags gets bit 0 set before the update. For example, flags 6 becomes 7, while mask
        // is updated as given.
        int n5 = RecomposeScopeImplKt.updateChangedFlags(n4 | 1);
        int n6 = RecomposeScopeImplKt.updateChangedFlags(this.mask);
        int n7 = this.level;
        TextKt.text(title, category, l, l2, gv, fontFamily, l3, textDecoration, l4, n, bl, n2, n3, style, composer, n5, n6, n7);
        return Unit.INSTANCE;
    }
}
