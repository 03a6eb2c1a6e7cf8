/* Stand-in: a posted task that runs the callback it was given (a Function0 or a Runnable). */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PostTask implements Runnable {
    public final int kind;
    public final Object callback;

    public PostTask(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
