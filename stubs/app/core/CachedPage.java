// Stand-in for the measurement SDK's delayed check, not the real library: the base of the app's copy
// app.core.InactivityTask. schedule runs onCheck after the delay on the main thread; cancel drops it.
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class CachedPage {
    public final MeasurementService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = this::onCheck;

    public CachedPage(MeasurementService service) {
        MeasurementService.ensureComponent(service);
        this.service = service;
    }

    public final void schedule(long delayMillis) {
        handler.removeCallbacks(check);
        handler.postDelayed(check, delayMillis);
    }

    public final void cancel() {
        handler.removeCallbacks(check);
    }

    public abstract void onCheck();
}
