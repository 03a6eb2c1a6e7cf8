/*
 * Shader source that always returns the one Shader it was built with and ignores the requested
 * size.
 */
package app.ui;

import android.graphics.Shader;

public final class FixedShaderBrush extends ShaderSource {
    public final Shader shader;

    public FixedShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
