package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tela.player.MainActivity;
import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

/** Shared pieces of the settings pages: the content page's body and the update button. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** The content page: category grouping, variants and hidden categories (SettingsSectionContent 0). */
    public static void primaryContent(int changed, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.startReplaceGroup(-1043151275);
        new SettingsSectionContent(context, 0).invoke(composer, 0);
        composer.end(false);
    }

    /** "Update now": checks the panel for a newer release and hands it to the running MainActivity's offer (UpdateOffer shows it). */
    public static void updateButton(int changed, Composer composer) {
        Context screen = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Context context = screen.getApplicationContext();
        android.app.Activity activity = ClickModifier.from(screen);
        ProgressIndicator.actionButton(StringLoader.stringResource(R.string.set_up_now, composer), () -> {
            new Thread(() -> {
                try {
                    UpdateChecker.CheckResult result = (UpdateChecker.CheckResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> UpdateChecker.INSTANCE.check(context, (Continuation) continuation));
                    if (result.release != null && activity instanceof MainActivity) {
                        ((MainActivity) activity).getUpdateShown().setValue(true);
                        ((MainActivity) activity).getUpdateOffer().setValue(result.release);
                    }
                } catch (Exception e) {
                    // No release offered when the panel can't be reached.
                }
            }).start();
            return Unit.INSTANCE;
        }, null, false, false, null, composer, 0, 0);
    }

    /** Spacer(modifier), under the name the setup screen calls. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.spacer(composer, modifier);
    }

    /** A popup's content with its dismiss callback (RecomposeWrapper kind 1): the stand-in has no window, so the content runs in place. */
    public static void renderWith(ComposeCallback onDismiss, ComposableBlock content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
