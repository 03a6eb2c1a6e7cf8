/*
 * Wraps a DisplayCutout, which may be null, so that two wrappers compare and hash by the cutout
 * they hold; equals also requires the exact same class.
 */
package app.ui;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class must match, not just assignability; Objects.equals then treats two null
        // cutouts as equal.
        if (other == null || DisplayCutoutWrapper.class != other.getClass()) {
            return false;
        }
        DisplayCutoutWrapper displayCutoutWrapper = (DisplayCutoutWrapper) other;
        DisplayCutout displayCutout = this.cutout;
        return Objects.equals(displayCutout, displayCutoutWrapper.cutout);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.cutout);
    }

    @Override
    public final String toString() {
        // The printed label reads DisplayCutoutCompat, not the class name.
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
