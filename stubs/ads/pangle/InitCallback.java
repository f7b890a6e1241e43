// Stand-in for the Pangle mediation adapter's init listener, not the real library: what the app's copies of
// the adapter's initializer (ads.pangle.PangleInitializer) answer, and PangleInitCallbackAdapter implements.
package ads.pangle;

import com.google.android.gms.ads.AdError;

public interface InitCallback {
    void onSuccess();

    void onFailure(AdError error);
}
