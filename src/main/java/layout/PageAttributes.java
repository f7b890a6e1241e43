/*
 * Turns a text attribute set into the pixel values of the layout struct it is handed. Every lookup
 * goes through read, which swaps an absent value for a per-key default, and size keys then go
 * through scaled. The class holds no state, and each call overwrites the fields it sets on the
 * given struct. The page colour also depends on ReaderSettings.darkMode at the moment of the call.
 */
package layout;

import reader.worker.ReaderHost;
import reader.worker.ReaderSettings;
import textattr.TextAttributes;

/**
 * Reads a section's page attributes and a paragraph's attributes into the structures RowLayout
 * lays its rows out with. The live part of app.compat2.CompatUtils (a grab-bag that stays out of
 * the build): its readCharacterProperties and readFrameProperties, on the named fields. Sizes are
 * in twips in the document and are scaled to pixels (1/15: 1440 twips = 1 inch = 96 pixels).
 */
public final class PageAttributes {
    /** Twips to pixels. */
    public static final float TWIPS_TO_PIXEL = 1.0f / 15.0f;

    private PageAttributes() {
    }

    /**
     * Integer.MIN_VALUE from getInt marks an absent key; any other value, including 0 and
     * negatives, is kept. The id is narrowed to short, which every id here (up to 8204) fits.
     */
    private static int read(TextAttributes attributes, int id, int unsetValue) {
        int value = attributes.getInt(true, (short) id);
        return value == Integer.MIN_VALUE ? unsetValue : value;
    }

    private static int scaled(TextAttributes attributes, int id, int unsetValue) {
        // Scales, then truncates toward zero: 850 gives 56.67 and then 56, and a default of -1
        // gives 0.
        return (int) ((float) read(attributes, id, unsetValue) * TWIPS_TO_PIXEL);
    }

    /**
     * Fills tableMetrics from the section's attributes (ids 8192-8204), with Word's default for each
     * unset key. Size values are scaled to pixels and truncated toward zero.
     */
    public static void readCharacterProperties(final TableMetrics tableMetrics, final TextAttributes attributes) {
        // Stored as byte; unset gives 0.
        tableMetrics.verticalAlign = (byte) read(attributes, 8198, 0);
        // The byte cast keeps only the low 8 bits, so a stored 200 would read as -56.
        tableMetrics.fitMode = (byte) read(attributes, 8201, 0);
        // The unset defaults come out as width 1000 to 66, height 1200 to 80, margins 1440 to 96
        // and 1800 to 120.
        tableMetrics.width = scaled(attributes, 8192, 1000);
        tableMetrics.height = scaled(attributes, 8193, 1200);
        tableMetrics.topMargin = scaled(attributes, 8196, 1440);
        tableMetrics.bottomMargin = scaled(attributes, 8197, 1440);
        tableMetrics.rightMargin = scaled(attributes, 8195, 1800);
        tableMetrics.leftMargin = scaled(attributes, 8194, 1800);
        tableMetrics.headerMargin = scaled(attributes, 8199, 850);
        tableMetrics.footerMargin = scaled(attributes, 8200, 850);
        // Unset: white, or black in night mode.
        tableMetrics.pageColor = read(attributes, 8202, ReaderSettings.darkMode ? 0xFF000000 : -1);
        // Unset gives -1 scaled, a negative value.
        tableMetrics.linePitch = (float) read(attributes, 8204, -1) * TWIPS_TO_PIXEL;
    }

    /**
     * Fills cellStyle from the paragraph's attributes (ids 4097-4111) and scales size values to
     * pixels. The copy in CompatUtils wrote the fields under letters: a paddingLeft (left indent),
     * b paddingRight (right indent), c spacing (first-line indent), d verticalAlign (line spacing
     * kind), e weight (line spacing), f startOffset (space before), g endOffset (space after),
     * h alignment, i topBorder (list id), j borderStyle (list level), k leftBorder (list text
     * indent), l rightBorder (bullet id), m paddingTop (tab position). The list-level indents it
     * then took from the document's list table are not applied: ReaderSettings holds no list table.
     */
    public static void readFrameProperties(final ReaderHost readerHost, final CellStyle cellStyle, final TextAttributes attributes) {
        // An unset tab position of -1 twips scales to -0.067 and truncates to 0, so paddingTop is
        // 0 rather than negative.
        cellStyle.paddingTop = scaled(attributes, 4111, -1);
        cellStyle.paddingLeft = scaled(attributes, 4097, 0);
        cellStyle.paddingRight = scaled(attributes, 4099, 0);
        cellStyle.startOffset = scaled(attributes, 4100, 0);
        cellStyle.endOffset = scaled(attributes, 4101, 0);
        // Must be set before the weight step below, which reads it to decide whether to scale;
        // unset means kind 1.
        cellStyle.verticalAlign = (byte) read(attributes, 4106, 1);
        int spacing = attributes.getInt(true, (short) 4105);
        // Spacing is in hundredths: 240 gives 2.4.
        cellStyle.weight = spacing != Integer.MIN_VALUE ? spacing / 100.0f : 1.0f;
        // Only exact and at-least spacing (kinds 3 and 4) are sizes; the others are factors.
        if (cellStyle.verticalAlign == 3 || cellStyle.verticalAlign == 4) {
            // An exact spacing of 240 becomes 2.4 and then 0.16 pixels; an unset spacing under
            // kind 3 or 4 becomes 1.0 / 15, about 0.067.
            cellStyle.weight = cellStyle.weight * TWIPS_TO_PIXEL;
        }
        cellStyle.alignment = (byte) read(attributes, 4102, 0);
        cellStyle.spacing = scaled(attributes, 4104, 0);
        cellStyle.topBorder = read(attributes, 4109, -1);
        cellStyle.borderStyle = (byte) read(attributes, 4108, -1);
        cellStyle.rightBorder = read(attributes, 4110, -1);
        // Always 0 here, whatever the attributes hold.
        cellStyle.leftBorder = 0;
    }
}
