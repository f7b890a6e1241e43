// Stand-in for the Pangle mediation adapter's child-directed setting, not the real library: -1 while unset,
// which the app's copy of the adapter's initializer (ads.pangle.PangleInitializer) hands to the Pangle SDK.
package ads.pangle;

public final class PrivacySettings {
    public static int childDirected = -1;

    private PrivacySettings() {
    }
}
