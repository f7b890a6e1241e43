/*
 * Builds the gradient from its fields on each call and stores it in the inherited shader field.
 */
package fill;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import reader.worker.ReaderHost;

/**
 * A gradient fill. It is built in a 100 by 100 unit space around the origin, which
 * UiUtils.drawShaderFill moves by focus (in percent of the rect: 0, 50, 100 or -50) and scales to
 * the rect. MIRROR repeats it outwards from the origin, so the gradient runs from the focus point
 * to the far edges. A linear gradient runs along angle (degrees); a radial one spreads round the
 * focus point.
 */
public class GradientShader extends ShaderFill {
    public float angle;
    public int focus;
    public boolean radial;
    public int[] colors;
    public float[] positions;

    @Override
    public Shader createShader(ReaderHost control, int index, Rect rect) {
        // Both gradient classes need at least two colors, so fewer, or none, give null and leave
        // shader as it was.
        if (colors == null || colors.length < 2) {
            return null;
        }
        if (radial) {
            // positions may be null to space the colors evenly; otherwise it must have the length
            // of colors.
            shader = new RadialGradient(0.0F, 0.0F, 100.0F, colors, positions, Shader.TileMode.MIRROR);
        } else {
            // Angle 0 ends the line at (100, 0), to the right; angle 90 ends it near (0, 100),
            // downward, as y grows down on a canvas.
            double radians = Math.toRadians(angle);
            shader = new LinearGradient(0.0F, 0.0F, (float) (100.0 * Math.cos(radians)),
                    (float) (100.0 * Math.sin(radians)), colors, positions, Shader.TileMode.MIRROR);
        }
        return shader;
    }
}
