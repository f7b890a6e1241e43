/*
 * Holds one compile-time constant, which Java inlines wherever it is read.
 */
package config;

/**
 * The app's build constants. The splash reads VERSION once while idle; it is the manifest's
 * versionCode.
 */
public final class Config {
    public static final int VERSION = 1;

    private Config() {
    }
}
