/*
 * One mutable fraction per edge; each starts at 0.0, so a fresh instance cuts nothing from any
 * side.
 */
package crop;

/**
 * How much of a picture is cut away on each side, as fractions of its size (0.1 cuts a tenth).
 * UiUtils.drawDecoration draws a picture fill into the rect less these insets; ImageRenderer
 * crops the bitmap by them.
 */
public class CropInsets {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
