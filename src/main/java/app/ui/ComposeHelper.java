package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

/** Shared pieces of the settings pages: the content page's body and the update button. */
public final class ComposeHelper {
    /** The release the update button found, if it is newer than the installed one. */
    public static final MutableState<UpdateInfo> offeredUpdate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    private ComposeHelper() {
    }

    /** The content page: category grouping, variants and hidden categories (SettingsSectionContent 0). */
    public static void primaryContent(int changed, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.startReplaceGroup(-1043151275);
        new SettingsSectionContent(context, 0).invoke(composer, 0);
        composer.end(false);
    }

    /** "Update now": checks the panel for a newer release and offers it. */
    public static void updateButton(int changed, Composer composer) {
        Context context = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        ProgressIndicator.actionButton(StringLoader.stringResource(R.string.set_up_now, composer), () -> {
            new Thread(() -> {
                try {
                    UpdateChecker.CheckResult result = (UpdateChecker.CheckResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> UpdateChecker.INSTANCE.check(context, (Continuation) continuation));
                    offeredUpdate.setValue(result.release);
                } catch (Exception e) {
                    offeredUpdate.setValue(null);
                }
            }).start();
            return Unit.INSTANCE;
        }, null, false, false, null, composer, 0, 0);
    }
}
