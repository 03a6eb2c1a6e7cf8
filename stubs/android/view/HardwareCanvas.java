/*
 * Stand-in for android.view.HardwareCanvas, a hidden Android platform class that the android-all
 * jar of this build no longer holds; PassThroughCanvas, a first-commit copy, extends it. It adds
 * nothing to Canvas.
 */
package android.view;

import android.graphics.Canvas;

public abstract class HardwareCanvas extends Canvas {
}
