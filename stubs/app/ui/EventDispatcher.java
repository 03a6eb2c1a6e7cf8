/* Stand-in for media3's MediaSourceList event handler holder: the handler events are posted to. */
package app.ui;

import android.os.Handler;

public class EventDispatcher {
    public final Handler handler;

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
