/* Stand-in: the library copies' short name for OkHttp's okhttp3.internal.concurrent.Task, whose runOnce they call a(). */
package app.ui;

public abstract class Gf0 extends ScheduledTask {
    public Gf0(boolean cancelable, String name) {
        super(cancelable, name);
    }

    public abstract long a();

    @Override
    public final long runOnce() {
        return a();
    }
}
