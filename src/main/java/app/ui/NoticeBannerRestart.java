/*
 * One restart class serves two composables. The first constructor fills the banner's two flags and
 * leaves title null. The second fills title and leaves both flags false. Kind decides which
 * composable invoke reruns.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of BitUtils.ResumedBanner (kind 0 after its early exit, 1 after the full run) and of BitUtils.SectionTitle (kind 2). */
public final class NoticeBannerRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final boolean expanded;
    public final boolean enabled;
    public final String title;

    public NoticeBannerRestart(int changed, int kind, boolean expanded, boolean enabled) {
        this.changed = changed;
        this.kind = kind;
        this.expanded = expanded;
        this.enabled = enabled;
        this.title = null;
    }

    public NoticeBannerRestart(String title, int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
        this.expanded = false;
        this.enabled = false;
        this.title = title;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Both targets get the stored flags with bit 0 set, passed through updateChangedFlags. The
        // runtime's second argument is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 2 goes to SectionTitle. Kinds 0, 1 and any other value rerun ResumedBanner.
        if (kind == 2) {
            BitUtils.SectionTitle(title, composer, flags);
        } else {
            BitUtils.ResumedBanner(expanded, enabled, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
