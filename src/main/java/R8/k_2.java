package R8;

/**
 * The office engine's EMF/DIB bitmap info header (BITMAPINFOHEADER), under the name
 * util2.AppUtils.decodeBitmap gives it. Only the fields decodeBitmap reads are kept: e is the
 * bit count per pixel (1, 4, 8, 16, 24 or 32), f the compression (0 is BI_RGB, uncompressed) and
 * j the number of palette colours used (0 to 256).
 */
public class k_2 {
    /** biBitCount: bits per pixel. */
    public int e;
    /** biCompression: 0 for BI_RGB. */
    public int f;
    /** biClrUsed: palette entries that follow the header. */
    public int j;
}
