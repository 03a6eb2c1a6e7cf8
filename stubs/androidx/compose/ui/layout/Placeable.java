/* Stand-in for compose-ui's Placeable under its library name: app.ui.Measurable (the stand-in Placeable) of a measured size. Nothing is drawn. */
package androidx.compose.ui.layout;

import app.ui.Callback;
import app.ui.Measurable;

public class Placeable extends Measurable {
    public Placeable(int width, int height) {
        setSize(((long) width << 32) | (height & 0xFFFFFFFFL));
    }

    @Override
    public void render(long position, float zIndex, Callback layerBlock) {
    }
}
