/*
 * Immutable value: one night-mode int, fixed at construction and read through the public field.
 */
package state;

/**
 * The app's theme setting as SettingsActivity reads it (theme.ThemeSettings.current). The app has
 * one theme (SplashActivity forces the night mode off), so it holds the mode AppCompat runs with.
 */
public final class ThemeHolder {
    public final int nightMode;

    public ThemeHolder(int nightMode) {
        this.nightMode = nightMode;
    }
}
