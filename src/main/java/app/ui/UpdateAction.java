package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update dialog's "update now": hands the release to the download state and closes the offer. */
public final class UpdateAction implements Function0 {
    public final UpdateInfo updateInfo;
    public final MutableState download;
    public final MutableState shown;
    public final int kind;

    public UpdateAction(UpdateInfo updateInfo, MutableState download, MutableState shown, int kind) {
        this.updateInfo = updateInfo;
        this.download = download;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        download.setValue(updateInfo);
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
