package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import app.vivaplay.mobile.R;
import kotlin.jvm.functions.Function0;

/**
 * The live guide HomeScreen.routeContent opens over the tabs (LiveRoute): what the route holds,
 * under a back button that closes it.
 */
public final class RouteScreens {
    private RouteScreens() {
    }

    /** The live guide of category group: the categories, group's channels (the one with id item marked) and the chosen channel's guide. */
    public static void liveScreen(HomeViewModel vm, String group, String item, Composer composer, int changed) {
        composer.startReplaceGroup(-1963224851);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        String title = group != null && group.equals(vm.channelLabel.getFirst()) ? vm.channelLabel.getSecond()
                : ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(R.string.ui_tab_live);
        header(title, new ViewModelAction(vm, 7), composer);
        LiveTabPage.body(vm, group, item, composer);
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /** A screen's title under its back button. */
    static void header(String title, Function0 onBack, Composer composer) {
        ComposeUi.startNode(composer, "Button", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(onBack, true)));
        TextKt.text("\u2190", null, Palette.textPrimary, Dimens.sp(18), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
        TextKt.text(title, null, Palette.textPrimary, Dimens.sp(24), FontWeights.bold, null, 0L, null, 0L, 0, true, 2, 0, null, composer, 0, 0, 0);
    }
}
