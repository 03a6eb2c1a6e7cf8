/*
 * Two-argument composable callback that draws the captured Notice through BitUtils, picking the
 * compact or expanded item by kind.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewBinder implements Function2 {
    public final int kind;
    public final Notice state;

    public PreviewBinder(Notice previewState, int i, int i2) {
        this.kind = i2;
        this.state = previewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 renders the compact notice and any other kind renders the expanded one.
        switch (this.kind) {
            case 0:
                Composer _this = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer in p2 is only null-checked through getClass; the flags handed on
                // always come from updateChangedFlags(1), whatever the caller passed.
                int mapped = RecomposeScopeImplKt.updateChangedFlags(1);
                BitUtils.CompactItem(this.state, _this, mapped);
                return Unit.INSTANCE;
            default:
                Composer _this2 = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BitUtils.ExpandedItem(this.state, _this2, flags);
                return Unit.INSTANCE;
        }
    }
}
