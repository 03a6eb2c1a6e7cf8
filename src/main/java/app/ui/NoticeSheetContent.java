package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the full notice dialog (BitUtils.ExpandedItem): the title in the severity colour, the
 * text, the link button when the notice has a link, and the "Got it" button, which takes the focus
 * and marks the notice as seen.
 */
public final class NoticeSheetContent implements Function2 {
    public final long color;
    public final Notice notice;
    public final FocusRequester focus;

    public NoticeSheetContent(long color, Notice notice, FocusRequester focus) {
        this.color = color;
        this.notice = notice;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Function2 content = (c, flags) -> {
            new NoticeDialogContent(notice, color).invoke(composer, 0);
            new NoticeDialogContent(notice, 1).invoke(composer, 0);
            if (!StringUtils.isBlank(notice.url)) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                NoticeDialogContent.button(NoticeDialogContent.linkLabel(notice), NoticeDialogContent.openLink(context, notice), null, composer);
            }
            NoticeDialogContent.button(StringLoader.stringResource(R.string.notice_got_it, composer), new PreferenceSaveTask(notice, 2),
                    androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, focus), composer);
            return Unit.INSTANCE;
        };
        Layouts.Column(androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, Palette.surface, null), Arrangements.spacedBy(12), content, composer, 0);
        return Unit.INSTANCE;
    }
}
