/*
 * Immutable pair of a timeUs value and a position, with a shared ZERO instance.
 */
package app.ui;

public final class TimedPosition {
    public static final TimedPosition ZERO = new TimedPosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public TimedPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimedPosition.class == obj.getClass()) {
            TimedPosition timedPosition = (TimedPosition) obj;
            if (this.timeUs == timedPosition.timeUs && this.position == timedPosition.position) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so timeUs 4294967297 (2^32 + 1)
        // hashes like timeUs 1. Equal objects still get equal hashes.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
