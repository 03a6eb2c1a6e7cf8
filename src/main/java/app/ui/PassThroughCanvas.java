/*
 * A HardwareCanvas subclass that overrides nothing and adds nothing.
 */
package app.ui;

import android.view.HardwareCanvas;

public final class PassThroughCanvas extends HardwareCanvas {
}
