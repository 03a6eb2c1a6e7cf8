package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions that need only a context, by kind. Kind 2 (long-press on a live category card): plays
 * the category's channels, as far as the catalogue cache holds them.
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
        Category category = (Category) subject;
        Object cached = DataCache.INSTANCE.get("live:__all__");
        List<LiveStream> channels = new ArrayList<>();
        if (cached instanceof List) {
            for (Object item : (List) cached) {
                if (item instanceof LiveStream && category.id.equals(((LiveStream) item).categoryId)) {
                    channels.add((LiveStream) item);
                }
            }
        }
        if (!channels.isEmpty()) {
            PlaybackLauncher.playLiveList(context, channels, 0, category.id, category.name);
        }
        return Unit.INSTANCE;
    }
}
