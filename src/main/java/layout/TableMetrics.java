package layout;

/**
 * The page (section) attributes a RowLayout lays its rows out in, in view pixels: the page size,
 * its margins and how the text is aligned on it. CompatUtils.readCharacterProperties fills it
 * from the section's attributes (ids 8192-8204, twips times ViewSizeHolder.e; Word's defaults:
 * margins 1440 top and bottom, 1800 left and right). That method still writes the fields under
 * letters: a width, b height, c topMargin, d bottomMargin, e leftMargin, f rightMargin,
 * g verticalAlign, h fitMode, i headerMargin, j footerMargin, k pageColor, l linePitch.
 */
public final class TableMetrics {
    /** Page width (attribute 8192). */
    public int width;
    /** Page height (8193). */
    public int height;
    /** Top margin (8196). */
    public int topMargin;
    /** Bottom margin (8197). */
    public int bottomMargin;
    /** Left margin (8194). */
    public int leftMargin;
    /** Right margin (8195). */
    public int rightMargin;
    /** Vertical alignment of the text on the page (8198): 0 top, 1 centre, 2 bottom. */
    public byte verticalAlign;
    /**
     * Horizontal fit of the rows (8201): 0 lines aligned within the page width, 1 rows centred as
     * one block between the margins.
     */
    public byte fitMode;
    /** Header margin (8199). */
    public int headerMargin;
    /** Footer margin (8200). */
    public int footerMargin;
    /** Page colour (8202); -1 (white) or black in night mode when unset. */
    public int pageColor;
    /** Line pitch of the page grid (8204); negative when unset. */
    public float linePitch;
}
