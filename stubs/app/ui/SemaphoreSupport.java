/* Stand-in for kotlinx.coroutines.sync's SemaphoreKt (internal): the segment size and createSegment. */
package app.ui;

public final class SemaphoreSupport {
    public static final int a = 16;

    private SemaphoreSupport() {
    }

    public static PermitSegment createSegment(long id, PermitSegment prev) {
        return new PermitSegment(id, prev, 0);
    }
}
