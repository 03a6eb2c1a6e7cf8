package app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The details screens' Trailer button (kind 0 for a movie, 1 for a series): opens TrailerActivity
 * with the video id in its "yt" extra.
 */
public final class TrailerClick implements Function0<Unit> {
    public final Context context;
    public final String videoId;
    public final int kind;

    public TrailerClick(Context context, String videoId, int kind) {
        this.context = context;
        this.videoId = videoId;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        context.startActivity(new Intent().setClassName(context, "app.tela.player.player.TrailerActivity").putExtra("yt", videoId));
        return Unit.INSTANCE;
    }
}
