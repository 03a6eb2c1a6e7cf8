/* Stand-in for the shared frame callback target of Compose's frame clock: the time of the last frame. */
package app.ui;

public final class JobHandle {
    public static final JobHandle shared = new JobHandle();

    public volatile long lastFrameNanos;
}
