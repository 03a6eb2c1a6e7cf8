package app.ui;

import app.ui.ew;
import app.ui.ih;
import app.ui.qk0;

/**
 * Composable section header. Kind 0 renders through BitUtils.a and any other kind through
 * ComposeUpdater2.e.
 */
public final class ExpandedSectionContent implements ew {
    public final boolean isLive;
    public final ComposeCallback modifier;
    public final String title;
    public final int kind;

    /**
     * The fourth constructor argument is not stored.
     */
    public ExpandedSectionContent(String title, boolean isLive, ComposeCallback modifier, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.isLive = isLive;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.kind;
        ih composer = (ih) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Changed flags of 1 force the child to recompose.
                int flags = RecomposeUtils.u(1);
                boolean isLive = this.isLive;
                ComposeCallback modifier = this.modifier;
                BitUtils.a(this.title, isLive, modifier, composer, flags);
                return qk0.a;
            }
            default: {
                int flags = RecomposeUtils.u(1);
                boolean isLive = this.isLive;
                ComposeCallback modifier = this.modifier;
                ComposeUpdater2.e(this.title, isLive, modifier, composer, flags);
                return qk0.a;
            }
        }
    }
}
