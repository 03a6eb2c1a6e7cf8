package app.ui;

import app.tela.player.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The in-app update over the ready home screen: the release that the update check offers
 * (ScreenContent3's update dialog: later, or now to download it), then the chosen release's
 * download with its progress or failure, and the install prompt (SetupScreenContent kind 2).
 */
public final class UpdateOffer {
    private UpdateOffer() {
    }

    public static void content(MainActivity activity, Composer composer) {
        UpdateInfo offered = activity.getUpdateOffer().getValue();
        Object install = activity.getUpdateInstall().getValue();
        UpdateInfo release = activity.getUpdateDownload().getValue();
        if (install instanceof UpdateState && release != null) {
            // The chosen release's download, its failure (retry counts updateRetry up) and install (SetupScreenContent kind 2);
            // close or cancel stops the download and drops the release.
            Function0 close = () -> {
                activity.getUpdateDownload().setValue(null);
                activity.getUpdateInstall().setValue(null);
                activity.getUpdateOffer().setValue(null);
                activity.getUpdateShown().setValue(true);
                return Unit.INSTANCE;
            };
            ComposeUi.dialog(close, new DialogOptions(3), (Function2<Object, Object, Object>) (c, changed) ->
                    new SetupScreenContent(release, close, new FocusRequester(), activity.getUpdateInstall(), activity.getUpdateRetry(), activity).invoke(BoxScope.INSTANCE, c, 0), composer, 0);
        } else if (offered != null && activity.getUpdateShown().getValue()) {
            Function0 later = new MultiTask(activity, offered, activity.getUpdateOffer(), 7);
            ComposeUi.dialog(later, new DialogOptions(3), (Function2<Object, Object, Object>) (c, changed) ->
                    new ScreenContent3(offered, later, new FocusRequester(), activity.getUpdateDownload(), activity.getUpdateShown(), 4).invoke(BoxScope.INSTANCE, c, 0), composer, 0);
        }
    }
}
