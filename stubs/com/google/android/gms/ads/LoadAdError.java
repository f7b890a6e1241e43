// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library. The stand-in's
// loads don't fail, so it never creates one; the app's load callbacks take the type.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
