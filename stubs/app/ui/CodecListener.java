/*
 * Stand-in for media3's direct executor (no registry serves media3): runs each task at once on the
 * calling thread, so loudness updates reach the listener where the platform delivers them.
 */
package app.ui;

import java.util.concurrent.Executor;

public enum CodecListener implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
