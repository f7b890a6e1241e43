/*
 * A plain holder for the two blend values, set once by the constructor and read directly as b and
 * c. Nothing checks the range, so values outside 0 to 255 pass through as given.
 */
package p7;

/**
 * The office engine's EMF BLENDFUNCTION (the blend of an EMR_ALPHABLEND record), under the name
 * util2.AppUtils.decodeBitmap gives it. b is the source constant alpha (0 to 255) and c the alpha
 * format: 1 (AC_SRC_ALPHA) means each 32-bit pixel carries its own alpha; any other value means
 * every pixel takes the constant alpha.
 */
public class f0_2 {
    /** SourceConstantAlpha. */
    public int b;
    /** AlphaFormat. */
    public int c;

    public f0_2(int sourceConstantAlpha, int alphaFormat) {
        this.b = sourceConstantAlpha;
        this.c = alphaFormat;
    }
}
