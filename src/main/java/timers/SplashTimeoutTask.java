/*
 * A TimerTask whose only work, when the splash Timer fires it, is to set the host's loading state
 * to true.
 */
package timers;

import app.splash.SplashHost;

import java.util.TimerTask;

/**
 * The splash's timeout (kind 1, run by the splash's daemon Timer after remote "splash_timeout"
 * seconds): marks the splash as timed out (loadingState true), which lets the splash flows go on
 * without what they still wait for, and makes the open-ad step show an ad only if one is ready.
 * Opening an open ad cancels the Timer, so the timeout never fires over an ad.
 */
public final class SplashTimeoutTask extends TimerTask {
    public final SplashHost host;
    public final int kind;

    public SplashTimeoutTask(SplashHost host, int kind) {
        // Any other kind fails at construction, so every task that exists has kind 1.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.host = host;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Runs on the Timer's own thread, not the main thread.
        host.getLoadingState().setValue(Boolean.TRUE);
    }
}
