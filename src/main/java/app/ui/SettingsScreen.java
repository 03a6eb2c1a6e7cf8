package app.ui;

import app.vivaplay.mobile.R;
import kotlin.jvm.functions.Function0;

/** The settings screen opened over the tabs (SettingsRoute): its title and a back button that closes it. */
public final class SettingsScreen {
    private SettingsScreen() {
    }

    public static void content(Function0 onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-574413203);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        RouteScreens.header(StringLoader.stringResource(R.string.ui_tab_settings, composer), onClose, composer);
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
