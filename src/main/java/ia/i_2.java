// Bridge: ia.i_2 is PdfBox-Android's com.tom_roush.pdfbox.cos.COSName (its constants); it hands on to the real
// library (the first commit names it so). Only the constants that the app's code reads.
package ia;

import com.tom_roush.pdfbox.cos.COSName;

/**
 * Each field is read once, when this class initialises, and holds the very same COSName object as
 * the library constant it names. Reference comparison (==) against the library's constants
 * therefore holds, and dictionary lookups with these keys act exactly as with the library
 * constants.
 */
public final class i_2 {
    private i_2() {
    }

    /** COLUMNS (TIFF tag 256, the predictor's columns). */
    public static final COSName J = COSName.COLUMNS;
    /** ROWS (TIFF tag 257). */
    public static final COSName x1 = COSName.ROWS;
    /** BLACK_IS_1. */
    public static final COSName w = COSName.BLACK_IS_1;
    /** K (the CCITT encoding). */
    public static final COSName J0 = COSName.K;
    /** DECODE_PARMS. */
    public static final COSName V = COSName.DECODE_PARMS;
    /** CCITTFAX_DECODE (the filter). */
    public static final COSName D = COSName.CCITTFAX_DECODE;
    /** PREDICTOR. */
    public static final COSName o1 = COSName.PREDICTOR;
    /** COLORS. */
    public static final COSName H = COSName.COLORS;
    /** BITS_PER_COMPONENT. */
    public static final COSName v = COSName.BITS_PER_COMPONENT;
}
