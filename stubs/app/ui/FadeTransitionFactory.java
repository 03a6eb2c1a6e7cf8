/*
 * Stand-in for the image library's crossfade transition factory: a fade-in of the given length.
 */
package app.ui;

public final class FadeTransitionFactory implements BitmapPool {
    public final int durationMillis;

    public FadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public int durationMillis() {
        return durationMillis;
    }
}
