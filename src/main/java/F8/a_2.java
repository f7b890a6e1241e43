/*
 * Holds one static map from pattern text to Format that lasts as long as the class is loaded and
 * is shared by all callers.
 */
package F8;

import java.text.Format;
import java.util.HashMap;

/**
 * The office engine's cache of compiled number formats (the engine's own class, missing from the first commit),
 * under the name app.ui2.AppUtils.formatNumber gives it: a is keyed by the pattern with its '*' removed and holds
 * the DecimalFormat made from it, so each pattern is compiled once.
 */
public final class a_2 {
    private a_2() {
    }

    public static final HashMap<String, Format> a = new HashMap<>();
}
