/* Stand-in: an owner of a Handler and of the callback it has waiting to be posted. */
package app.ui;

import android.os.Handler;

public class HandlerHost {
    public final Handler handler;
    public Object pendingCallback;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
