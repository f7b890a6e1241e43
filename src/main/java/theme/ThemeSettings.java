/*
 * Gives the app one ThemeHolder, created once when the class first loads; the class itself cannot
 * be instantiated.
 */
package theme;

import state.ThemeHolder;

/** The app's current theme (see state.ThemeHolder): AppCompat's night mode "no". */
public final class ThemeSettings {
    public static final ThemeHolder current = new ThemeHolder(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

    private ThemeSettings() {
    }
}
