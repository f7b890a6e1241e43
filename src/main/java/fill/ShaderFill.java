/*
 * An abstract base holding the cached shader and the alpha shared by its subclasses.
 */
package fill;

import android.graphics.Rect;
import android.graphics.Shader;

import reader.worker.ReaderHost;

/**
 * A fill painted with a Shader. shader caches the built shader; createShader builds it for an
 * unzoomed rect, and UiUtils.drawShaderFill places it with a local matrix and draws with alpha.
 */
public abstract class ShaderFill {
    public Shader shader;
    /**
     * Paint alpha, from 0 (clear) to 255 (opaque); new fills start opaque.
     */
    public int alpha = 255;

    /** Builds (and caches) the shader; null when there is nothing to draw. */
    public abstract Shader createShader(ReaderHost control, int index, Rect rect);
}
