/*
 * Thread with a fixed font-loading name that sets its own OS scheduling priority to 10 before
 * running its Runnable.
 */
package app.ui;

public final class FontThread extends Thread {
    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    public final int priority = 10;

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
