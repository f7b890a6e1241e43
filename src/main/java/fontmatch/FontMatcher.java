// Bridge: fontmatch.FontMatcher is the R8 lambda object of androidx.core.graphics.TypefaceCompatBaseImpl's
// StyleExtractor (the weight/italic getters of FontsContractCompat.FontInfo); the first commit only creates it
// (new FontMatcher(6)) and reads the real FontInfo's getters itself (the first commit names it so).
package fontmatch;

/**
 * Holds only the kind it is built with; it has no methods, and kind, being final, never changes
 * after construction.
 */
public final class FontMatcher {
    public final int kind;

    public FontMatcher(int kind) {
        this.kind = kind;
    }
}
