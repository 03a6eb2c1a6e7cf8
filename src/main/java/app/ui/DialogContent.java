package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The message dialog's body: title, message and an OK button (focused) that dismisses it. */
public final class DialogContent implements Function2 {
    public final DialogSpec dialog;
    public final Function0 onDismiss;
    public final FocusRequester focusRequester;

    public DialogContent(DialogSpec dialog, Function0 onDismiss, FocusRequester focusRequester) {
        this.dialog = dialog;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (dialog.title != null) {
            TextKt.text(dialog.title, null, Palette.textPrimary, Dimens.sp(18), FontWeights.semiBold, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        }
        TextKt.text(dialog.message, null, Palette.text, Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        Cards.clickableCard(onDismiss, androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, focusRequester), CornerRadius.of(10), 1.0F, Palette.accent, Palette.textPrimary, 0, true, null, null,
                ComposableLambda.composableLambda(-1473203851, new ButtonLabel(StringLoader.stringResource(app.vivaplay.mobile.R.string.notice_got_it, composer)), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** A button's text (row scope content). */
    static final class ButtonLabel implements Function3 {
        final String text;

        ButtonLabel(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            TextKt.text(text, null, Palette.textPrimary, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        }
    }
}
