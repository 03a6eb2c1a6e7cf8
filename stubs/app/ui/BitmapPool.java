/*
 * Stand-in for the image library's transition factory: how long a loaded image fades in. NONE shows
 * it at once.
 */
package app.ui;

public interface BitmapPool {
    BitmapPool NONE = () -> 0;

    int durationMillis();
}
