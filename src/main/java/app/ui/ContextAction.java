package app.ui;

import android.content.Context;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions that need only a context, by kind. Kind 2 (holding a category card): hides the category
 * from the open tab.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int kind;
    public final Object subject;

    public ContextAction(Context context, int kind, Object subject) {
        this.context = context;
        this.kind = kind;
        this.subject = subject;
    }

    public ContextAction(Context context, int kind) {
        this(context, kind, null);
    }

    @Override
    public final Object invoke() {
        if (kind == 3) {
            // Kind 3 (update dialog): the system screen that lets this app install packages.
            context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    android.net.Uri.parse("package:" + context.getPackageName())).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        }
        // Kind 2: the held category is hidden from the open tab's lists (MultiTask's hide), as the
        // settings' hint says; "show hidden" in the settings brings it back.
        HomeTab tab = ((app.tela.player.MainActivity) context).getViewModel().currentTab();
        new MultiTask(context, tab == HomeTab.Live ? "live" : tab == HomeTab.Series ? "series" : "vod", (Category) subject).invoke();
        return Unit.INSTANCE;
    }
}
