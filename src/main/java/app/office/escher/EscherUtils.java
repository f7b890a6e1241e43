/*
 * Reads typed shape attributes from an Escher container: find the opt child, look up a numbered
 * property in it, and turn the raw int into a result or a per-property default. Every getter goes
 * through value, so a null container, a missing opt record or a missing property all give that
 * default.
 */
package app.office.escher;

import app.office.document.DownloadSession;
import app.office.property.SimpleProperty;

import com.hftq.office.java.awt.Color;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherSimpleProperty;

/**
 * Reads a shape's properties from its Escher container (Apache POI's records): the opt record (0xF00B) holds
 * them by number. A property that is absent gives the format's default.
 */
public final class EscherUtils {
    private static final short OPT_RECORD = (short) 0xF00B;

    private EscherUtils() {
    }

    public static EscherRecord getChildById(EscherContainerRecord container, int id) {
        // POI keys children by short id; the int is narrowed back, so OPT_RECORD's negative short
        // round-trips unchanged.
        return container == null ? null : container.getChildById((short) id);
    }

    /** The numbered property of the opt record as a SimpleProperty, or null when absent or not a number. */
    public static SimpleProperty getProperty(EscherOptRecord opt, int id) {
        if (opt == null) {
            return null;
        }
        // POI's boolean and RGB properties extend EscherSimpleProperty, so flag words and colours
        // pass; complex properties do not and give null.
        EscherProperty property = opt.lookup(id);
        if (!(property instanceof EscherSimpleProperty)) {
            return null;
        }
        return new SimpleProperty(id, ((EscherSimpleProperty) property).getPropertyValue());
    }

    private static int value(EscherContainerRecord container, int id, int missing) {
        SimpleProperty property = getProperty((EscherOptRecord) getChildById(container, OPT_RECORD), id);
        return property == null ? missing : property.value;
    }

    /** fillType (384): 0 solid, 1 pattern, 2 texture, 3 picture, 4 to 7 gradients. */
    public static int getFillType(EscherContainerRecord container) {
        return value(container, 384, 0);
    }

    public static Color getFillColor(EscherContainerRecord container, DownloadSession document, int kind) {
        // An absent fill colour, 0xFFFFFF, decodes to white (255, 255, 255).
        return toColor(value(container, 385, 0xFFFFFF));
    }

    public static Color getBackgroundFillColor(EscherContainerRecord container, DownloadSession document, int kind) {
        return toColor(value(container, 387, 0xFFFFFF));
    }

    public static Color getLineColor(EscherContainerRecord container, DownloadSession document, int kind) {
        // An absent line colour, 0, decodes to black.
        return toColor(value(container, 448, 0));
    }

    /**
     * A colour value is 0x00BBGGRR; one that names a palette, scheme or system colour (flags in the top byte)
     * can't be read from the shape alone and gives null.
     */
    private static Color toColor(int value) {
        // Any set bit in the top byte, such as 0x01000000, gives null; only plain 0x00BBGGRR
        // values reach the decode.
        if ((value & 0xFF000000) != 0) {
            return null;
        }
        // The low byte is red: 0x00336699 gives red 0x99, green 0x66, blue 0x33.
        return new Color(value & 0xFF, (value >> 8) & 0xFF, (value >> 16) & 0xFF);
    }

    /** The line booleans (511): fLine (0x8) counts where fUsefLine (0x80000) says it is set; a line by default. */
    public static boolean hasLine(EscherContainerRecord container) {
        int flags = value(container, 511, 0);
        // With the use bit clear, fLine is not applied: flags 0x8 alone or no word still give a
        // line.
        if ((flags & 0x80000) == 0) {
            return true;
        }
        // With the use bit set: 0x80008 gives true, 0x80000 gives false.
        return (flags & 0x8) != 0;
    }

    /** The line start's arrowhead (464), its width (466) and length (467). */
    public static int getOffsetKind(EscherContainerRecord container) {
        return value(container, 464, 0);
    }

    public static int getOffsetX(EscherContainerRecord container) {
        // Width and length default to 1, medium on EndStyle's scale.
        return value(container, 466, 1);
    }

    public static int getOffsetY(EscherContainerRecord container) {
        return value(container, 467, 1);
    }

    /** The line end's arrowhead (465), its width (468) and length (469). */
    public static int getDistanceKind(EscherContainerRecord container) {
        return value(container, 465, 0);
    }

    public static int getDistanceX(EscherContainerRecord container) {
        return value(container, 468, 1);
    }

    public static int getDistanceY(EscherContainerRecord container) {
        return value(container, 469, 1);
    }

    /** The text's left inset (129), in EMUs. */
    public static int getInsetLeft(EscherContainerRecord container) {
        // The default of 91440 EMUs is a tenth of an inch, at 914400 EMUs per inch.
        return value(container, 129, 91440);
    }

    /** The protection booleans (127): fLockAspectRatio is 0x80, fLockRotation 0x100. */
    public static boolean isAspectLocked(EscherContainerRecord container) {
        // Both locks share one word; a missing word reads 0, so neither is locked.
        return (value(container, 127, 0) & 0x80) != 0;
    }

    public static boolean isRotationLocked(EscherContainerRecord container) {
        return (value(container, 127, 0) & 0x100) != 0;
    }
}
