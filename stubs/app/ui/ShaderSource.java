/* Stand-in for Compose's ShaderBrush (compose-ui graphics): a brush that makes an android Shader for a size. Nothing is drawn. */
package app.ui;

import android.graphics.Shader;

public abstract class ShaderSource {
    /** The shader for the packed size (width and height as two floats in a long). */
    public abstract Shader createShader(long size);
}
