/*
 * Stand-in for kotlinx-coroutines-android's HandlerContext as ActionHandler2 kind 1 reads it: the
 * dispatcher's Android Handler (the served class keeps that field private).
 */
package app.ui;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
