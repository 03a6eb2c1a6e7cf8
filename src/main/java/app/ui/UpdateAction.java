/*
 * Carries two unrelated callbacks, and the constructor picks which one: one sets the update state,
 * the other recomposes a lazy item. The fields of the role not chosen stay null or zero, so each
 * instance must be called only through its own invoke.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The update dialog's "update now": hands the release to the download state and closes the offer. */
public final class UpdateAction implements Function0, Function2 {
    public final UpdateInfo updateInfo;
    public final MutableState download;
    public final MutableState shown;
    public final int kind;
    /** Kind 6: a lazy item's recompose block, which composes item index of provider again. */
    public final ItemProvider provider;
    public final int index;
    public final Object key;
    public final int changed;

    public UpdateAction(ItemProvider provider, int index, Object key, int changed, int kind) {
        this.updateInfo = null;
        this.download = null;
        this.shown = null;
        this.kind = kind;
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags passed in are ignored; the stored flags go on with the lowest bit set.
        provider.renderItem(index, key, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }

    public UpdateAction(UpdateInfo updateInfo, MutableState download, MutableState shown, int kind) {
        this.updateInfo = updateInfo;
        this.download = download;
        this.shown = shown;
        this.kind = kind;
        this.provider = null;
        this.index = 0;
        this.key = null;
        this.changed = 0;
    }

    @Override
    public Object invoke() {
        // The release goes to download before shown is cleared, so the offer closes with the
        // download state already holding it.
        download.setValue(updateInfo);
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
