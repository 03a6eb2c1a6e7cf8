/*
 * Immutable pair of start and end indexes with value equality; the constructor rejects a negative
 * start or an end below start, while an equal start and end such as Interval(2, 2) is allowed.
 */
package app.ui;

public final class Interval {
    public final int end;

    public final int start;

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        if (i < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        if (i2 < i) {
            throw new IllegalArgumentException("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // For start 2 and end 5 this gives 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendClosing(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
