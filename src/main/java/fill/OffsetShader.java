/*
 * Wraps the current bitmap in a BitmapShader repeating on both axes and caches it; each call
 * builds a new shader.
 */
package fill;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;

import reader.worker.ReaderHost;

/**
 * A picture tiled over the fill. The tiles are in document pixels: UiUtils.drawShaderFill scales
 * them by zoom and shifts them by offsetX and offsetY (times zoom) from the rect's corner.
 */
public class OffsetShader extends ShaderFill {
    public float offsetX;
    public float offsetY;
    public Bitmap bitmap;

    @Override
    public Shader createShader(ReaderHost control, int index, Rect rect) {
        // A missing or recycled bitmap can't back a shader, so the call gives null and shader
        // keeps its earlier value.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return shader;
    }
}
