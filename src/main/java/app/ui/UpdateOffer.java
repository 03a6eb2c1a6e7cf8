package app.ui;

import app.tela.player.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The in-app update over the ready home screen: the release that the update check offers
 * (ScreenContent3's update dialog: later, or now to download it) and, once the download is checked
 * and the app may install packages, the install prompt (ScreenContent3 kind 3).
 */
public final class UpdateOffer {
    private UpdateOffer() {
    }

    public static void content(MainActivity activity, Composer composer) {
        UpdateInfo offered = activity.getUpdateOffer().getValue();
        Object install = activity.getUpdateInstall().getValue();
        if (install instanceof PermissionGrantedState) {
            Function0 close = () -> {
                activity.getUpdateInstall().setValue(null);
                return Unit.INSTANCE;
            };
            ComposeUi.dialog(close, new DialogOptions(3), (Function2<Object, Object, Object>) (c, changed) ->
                    new ScreenContent3(close, activity, (PermissionGrantedState) install, new FocusRequester(), activity.getUpdateInstall()).invoke(BoxScope.INSTANCE, c, 0), composer, 0);
        } else if (offered != null && activity.getUpdateShown().getValue()) {
            Function0 later = new MultiTask(activity, offered, activity.getUpdateOffer(), 7);
            ComposeUi.dialog(later, new DialogOptions(3), (Function2<Object, Object, Object>) (c, changed) ->
                    new ScreenContent3(offered, later, new FocusRequester(), activity.getUpdateDownload(), activity.getUpdateShown(), 4).invoke(BoxScope.INSTANCE, c, 0), composer, 0);
        }
    }
}
