// Stand-in for the AdMob SDK's mediation adapter base (com.google.ads.mediation), not the real
// library: only the type, which the app's FullScreenAdCallback names in its mediation role (library
// code that R8 merged into it; nothing in the app creates that role).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
