/*
 * A no-argument callback that empties the status text, clears the poller's stopped flag and then
 * starts the poller with true, in that order.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** The playlist refresh card: clears the status line and polls the panel again at once. */
public final class RefreshAction implements Function0 {
    public final Context context;
    public final Poller poller;
    public final MutableState loading;
    public final MutableState status;
    public final CoroutineScope scope;

    public RefreshAction(Context context, Poller poller, MutableState loading, MutableState status, CoroutineScope scope) {
        this.context = context;
        this.poller = poller;
        this.loading = loading;
        this.status = status;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        status.setValue("");
        // setStopped(false) comes before start(true), so a poller left stopped is marked running
        // again before it starts.
        poller.setStopped(false);
        poller.start(true);
        return Unit.INSTANCE;
    }
}
