package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Slots of the compact notice dialog (BitUtils.CompactItem): kind 0 is the "Got it" button, which
 * marks the notice as seen; kind 1 the body text; kind 2 the title in the severity colour; kind 3
 * the button that opens the notice's link.
 */
public final class NoticeDialogContent implements Function2 {
    public final Notice notice;
    public final int kind;
    public final long color;
    public final Context context;

    public NoticeDialogContent(Notice notice, int kind) {
        this(notice, kind, 0L, null);
    }

    public NoticeDialogContent(Notice notice, long color) {
        this(notice, 2, color, null);
    }

    public NoticeDialogContent(Context context, Notice notice) {
        this(notice, 3, 0L, context);
    }

    private NoticeDialogContent(Notice notice, int kind, long color, Context context) {
        this.notice = notice;
        this.kind = kind;
        this.color = color;
        this.context = context;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                button(StringLoader.stringResource(R.string.notice_got_it, composer), new PreferenceSaveTask(notice, 2), null, composer);
                break;
            case 1:
                TextKt.text(Notice.a(notice.text, notice.textEn, notice.textEs), null, Palette.text, Dimens.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                break;
            case 2:
                TextKt.text(Notice.a(notice.title, notice.titleEn, notice.titleEs), null, color, Dimens.sp(16), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                break;
            default:
                button(linkLabel(notice), openLink(context, notice), null, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The notice's button label in the device's language, or its link when it has none. */
    static String linkLabel(Notice notice) {
        String label = Notice.a(notice.button, notice.buttonEn, notice.buttonEs);
        return StringUtils.isBlank(label) ? notice.url : label;
    }

    /** Opens the notice's link in the browser. */
    static Function0 openLink(Context context, Notice notice) {
        return () -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notice.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                // no browser on the device
            }
            return Unit.INSTANCE;
        };
    }

    static void button(String label, Function0 onClick, Modifier modifier, Composer composer) {
        Function3 content = (scope, c, flags) -> {
            TextKt.text(label, null, Palette.textPrimary, Dimens.sp(14), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        Buttons.Button(onClick, modifier, true, null, null, null, content, composer, 0);
    }
}
