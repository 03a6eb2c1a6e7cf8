package app.ui;

import app.ui.WF;
import app.ui.Zv;
import app.ui.bJ;
import app.ui.ew;
import app.ui.ih;
import app.ui.qk0;

/**
 * Holds the arguments of one ToggleItem call so it can be repeated with the same values.
 */
public final class PlayerDispatch extends WF
implements ew {
    public final String tag;
    public final boolean enabled;
    public final ItemSpec settings;
    public final WF action;
    public final int flags;

    public PlayerDispatch(String string, boolean bl, ItemSpec itemSpec, Zv zv, int n) {
        super(2);
        this.tag = string;
        this.enabled = bl;
        this.settings = itemSpec;
        this.action = (WF)zv;
        this.flags = n;
    }

    @Override
    public final Object h(Object object, Object object2) {
        ih composer = (ih)object;
        ((Number)object2).intValue();
        // Bit 0 is set on the stored flags, marking this as a repeat of an earlier call; the
        // passed int is ignored.
        int n2 = bJ.u(this.flags | 1);
        WF action = this.action;
        boolean enabled = this.enabled;
        ItemSpec itemSpec = this.settings;
        ToggleItemKt.ToggleItem(this.tag, enabled, itemSpec, (Zv)action, composer, n2);
        return qk0.a;
    }
}
