/*
 * Builds an 8 by 8 bitmap cell from pattern and the two colors on each call, then caches a shader
 * repeating it.
 */
package fill;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;

import reader.worker.ReaderHost;

/**
 * A pattern fill: an 8 by 8 cell repeated at screen size (UiUtils.drawShaderFill only moves it to
 * the rect's corner). Bit 7 - x of pattern[y] set paints the pixel in foreColor, clear in
 * backColor.
 */
public class TileShader extends ShaderFill {
    public int foreColor = 0xFF000000;
    public int backColor = 0xFFFFFFFF;
    public byte[] pattern = new byte[8];

    @Override
    public Shader createShader(ReaderHost control, int index, Rect rect) {
        int[] pixels = new int[64];
        for (int y = 0; y < 8; y++) {
            // A pattern shorter than 8 leaves the missing rows all backColor; a byte is
            // sign-extended into row, but only its low 8 bits are tested.
            int row = y < pattern.length ? pattern[y] : 0;
            for (int x = 0; x < 8; x++) {
                // For a pattern byte 0x81, x = 0 tests 0x80 and x = 7 tests 0x01, both giving
                // foreColor; x = 1 to 6 give backColor.
                pixels[y * 8 + x] = (row & (0x80 >> x)) != 0 ? foreColor : backColor;
            }
        }
        Bitmap cell = Bitmap.createBitmap(pixels, 8, 8, Bitmap.Config.ARGB_8888);
        shader = new BitmapShader(cell, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return shader;
    }
}
