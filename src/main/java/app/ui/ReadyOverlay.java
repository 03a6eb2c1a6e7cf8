package app.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.tela.player.MainActivity;
import app.vivaplay.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What lies over the ready home screen: the "update required" dialog (or the update it offers) while this version is
 * below the remote config's minimum, the terms to accept (or exit), the playlist notice to
 * acknowledge, and the prompt that asks a remote user for the TV layout. Their buttons run
 * MainActivityAction: 0 accept terms, 1 exit, 2 acknowledge the notice, 3 TV, 4 don't ask again. Then the
 * in-app update's offer or install prompt (UpdateOffer).
 */
public final class ReadyOverlay {
    private ReadyOverlay() {
    }

    public static void content(HomeViewModel vm, Composer composer, int changed) {
        composer.startReplaceGroup(-1811370021);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        if (context instanceof MainActivity) {
            MainActivity activity = (MainActivity) context;
            if (installedVersion(activity) < RemoteConfigLoader.currentConfig.getMinVersionCode()) {
                if (activity.getUpdateOffer().getValue() == null && activity.getUpdateInstall().getValue() == null) {
                    ComposeUi.dialog(() -> Unit.INSTANCE, new DialogOptions(false, false, true), SettingsComposables.UPDATE_REQUIRED_DIALOG, composer, 0);
                } else {
                    UpdateOffer.content(activity, composer);
                }
            } else if ((Boolean) vm.termsVisible.getValue()) {
                dialog(StringLoader.stringResource(R.string.set_terms, composer), StringLoader.stringResource(R.string.ui_terms_text, composer),
                        new MainActivityAction(activity, 1), composer,
                        StringLoader.stringResource(R.string.ui_terms_accept, composer), new MainActivityAction(activity, 0),
                        StringLoader.stringResource(R.string.ui_exit_confirm, composer), new MainActivityAction(activity, 1));
            } else if ((Boolean) vm.listNoticeVisible.getValue()) {
                dialog(null, StringLoader.stringResource(R.string.ui_list_notice, composer), new MainActivityAction(activity, 2), composer,
                        StringLoader.stringResource(R.string.notice_got_it, composer), new MainActivityAction(activity, 2));
            } else if ((Boolean) activity.getRemotePromptVisible().getValue()) {
                dialog(StringLoader.stringResource(R.string.mob_ask_title, composer),
                        StringLoader.stringResource(R.string.mob_ask_text, composer) + "\n" + StringLoader.stringResource(R.string.mob_ask_hint, composer),
                        new MainActivityAction(activity, 5), composer,
                        StringLoader.stringResource(R.string.mob_ask_tv, composer), new MainActivityAction(activity, 3),
                        StringLoader.stringResource(R.string.mob_ask_phone, composer), new MainActivityAction(activity, 4));
            } else {
                UpdateOffer.content(activity, composer);
            }
        }
        composer.end(false);
    }

    /** The installed version code, which the remote config's minimum version (min_version_code) is held against. */
    private static long installedVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return Long.MAX_VALUE;
        }
    }

    /** A dialog node with the title, the text and one button per label and action pair. */
    private static void dialog(String title, String text, Function0 onDismiss, Composer composer, Object... buttons) {
        UiNode dialog = ComposeUi.startNode(composer, "Dialog", null, null, ModifierCompanion.INSTANCE);
        dialog.props.put("onDismiss", onDismiss);
        if (title != null) {
            TextKt.text(title, null, Palette.textPrimary, Dimens.sp(18), FontWeights.semiBold, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        }
        TextKt.text(text, null, Palette.text, Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        for (int i = 0; i + 1 < buttons.length; i += 2) {
            ComposeUi.startNode(composer, "Button", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(buttons[i + 1], true)));
            TextKt.text((String) buttons[i], null, Palette.textPrimary, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            ComposeUi.endNode(composer);
        }
        ComposeUi.endNode(composer);
    }
}
