// Stand-in for the Pangle mediation adapter's wrapper of the Pangle SDK's statics, not the real library: the
// app's copy of the adapter's initializer (ads.pangle.PangleInitializer) holds one and calls nothing on it.
package ads.pangle;

public final class BridgeAccess {
}
