/*
 * Maps animation progress through a list of segment durations, walking them until the elapsed time
 * falls inside one. Example: count 2, durations [100, 300], total 400 and f 0.5 give elapsed 200,
 * which is 100 past the first segment, so the result is (100/300)/2 + 1/2 = 0.67. With f 1.0 the time
 * runs past both segments and the result is 2/2 = 1.0.
 */
package app.ui;

import android.animation.TimeInterpolator;

public final class ArrayInterpolator implements TimeInterpolator {
    public int count;
    public int totalDuration;
    public int[] durations;

    @Override
    public final float getInterpolation(float f) {
        int timeElapsed = (int) ((((float) this.totalDuration) * f) + 0.5f);
        int foundIndex = 0;
        while (true) {
            if (foundIndex >= this.count) {
                break;
            }
            int currentDuration = this.durations[foundIndex];
            if (timeElapsed < currentDuration) {
                break;
            }
            timeElapsed -= currentDuration;
            foundIndex++;
        }
        return (foundIndex < this.count ? ((float) timeElapsed) / ((float) this.durations[foundIndex]) / ((float) this.count) : 0.0f) + (((float) foundIndex) / ((float) this.count));
    }
}
