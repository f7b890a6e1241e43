/*
 * Idle-time work for SplashActivity, split by step. Step 0 sets the splash layout. Step 1 builds
 * two flows from the activity's lazy flows and loadingState and launches SplashFlowLambda with
 * them on the scope from P_2.e. Any other step opens the shared preferences, forces the lazy
 * PdfiumCore component, starts ToolsPreloadLambda on S_2.b and reports the activity as fully
 * drawn.
 */
package app.splash;

import Ya.S_2;
import Ya.z_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.MessageQueue;

import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.R;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;
import com.test.hftq.utils.NativeUtils;

import config.Config;
import app.prefs.Prefs;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashIdleHandler implements MessageQueue.IdleHandler {
    public final int step;
    public final SplashActivity activity;

    public SplashIdleHandler(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final boolean queueIdle() {
        SplashActivity activity = this.activity;
        // Each branch returns false, so the message queue removes the handler after one idle
        // callback; every step needs its own registered instance.
        switch (this.step) {
            case 0:
                AtomicBoolean atomicboolean = SplashActivity.created;
                activity.setContentView(R.layout.splash_screen);
                return false;

            case 1:
                MutableStateFlow loadingState = activity.loadingState;
                // First chain: lazyThree's flow and a mode-0 SplashFlowCollector over loadingState
                // go to F_2.j, and flatMapConcat then replaces each emission with lazyTwo's flow
                // through SplashStateCoroutine.
                Flow flow = F_2.j((Flow) activity.lazyThree.getValue(), new SplashFlowCollector(loadingState, 0));
                SplashStateCoroutine stateCoroutine =
                        new SplashStateCoroutine(activity, null);
                int pos = FlowKt.getDEFAULT_CONCURRENCY();
                Flow mappedFlow = FlowKt.flatMapConcat(flow, stateCoroutine);
                Flow primary = mappedFlow;
                Flow secondary = (Flow) activity.lazyOne.getValue();
                SplashSuspendStub combiner = new SplashSuspendStub(3, null, 0);
                // combine emits once both lazyOne and the mapped flow have produced a value, then
                // on each later emission from either; combiner case 0 turns every pair into Unit.
                Flow combined = FlowKt.combine(secondary, primary, combiner);
                Flow rightValue = (Flow) activity.lazyFour.getValue();
                Flow leftValue = (Flow) activity.lazyFive.getValue();
                SplashSuspendStub pairCombiner = new SplashSuspendStub(3, null, 1);
                // Second chain combines lazyFive and lazyFour through combiner case 1, which casts
                // the first value to Boolean, then passes the result with a mode-1
                // SplashFlowCollector to F_2.j.
                Flow finalFlow = F_2.j(FlowKt.combine(leftValue, rightValue, pairCombiner), new SplashFlowCollector(loadingState, 1));
                SplashFlowLambda lambda = new SplashFlowLambda(combined, finalFlow, activity, null);
                // Both chains are handed to SplashFlowLambda, which z_2.q launches on the scope
                // returned by P_2.e for this activity.
                z_2.q(androidx.lifecycle.P_2.e(activity), null, 0, lambda, 3);
                return false;

            default:
                AtomicBoolean atomicboolean2 = SplashActivity.created;
                SharedPreferences sharedPreferences = Prefs.preferences;
                Context applicationContext = activity.getApplicationContext();
                Oa.i_2.d(applicationContext, "getApplicationContext(...)");
                // Mode 0 is Context.MODE_PRIVATE; the preferences are reassigned here and read
                // back through getPreferences, and the editor stays null if that returns null.
                Prefs.preferences = applicationContext.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0);
                SharedPreferences sharedPreferences2 = Prefs.getPreferences();
                Prefs.editor = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
                // Reading the lazy value forces the component to be created at this point.
                PdfiumCore pdfiumCore = (PdfiumCore) RBApplication.lazyComponent.getValue();
                // Unlike step 1, this launch goes through S_2.b rather than the activity's scope.
                z_2.q(S_2.b, null, 0, new ToolsPreloadLambda(2, null), 3);
                // Tells the system the activity is fully drawn, which ends Android's startup-time
                // measurement for this launch.
                activity.reportFullyDrawn();
                int i = Config.VERSION;
                NativeUtils nativeUtils = NativeUtils.instance;
        }
        return false;
    }
}
