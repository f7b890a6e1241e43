// Stand-in for com.google.android.gms.internal.ads.ud of the Google Mobile Ads SDK, not the real library: the
// listener type of the SDK's copy of a Volley string request, which the app's copy app.bridge.DefaultCallback
// extends. Nothing is called on it.
package com.google.android.gms.internal.ads;

public class ud {
}
