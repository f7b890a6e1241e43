// Stand-in for the Pangle mediation adapter's factory of Pangle objects, not the real library: the app's copy
// of the adapter's initializer (ads.pangle.PangleInitializer) holds one and calls nothing on it.
package ads.pangle;

public final class AdapterHelperAccess {
}
