package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.vivaplay.mobile.R;

/**
 * The playlist screen's fixed composable contents, made once.
 */
public final class StaticContents {
    /** The label inside the device card's button that opens the portal. */
    public static final ComposableLambda openButtonLabel = new ComposableLambda(-1417032112, (Function3) (scope, composer, changed) -> {
        TextKt.text(StringLoader.stringResource(R.string.login_portal, (Composer) composer), null, Palette.textPrimary, Dimens.sp(15), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null,
                (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }, false);

    private StaticContents() {
    }
}
