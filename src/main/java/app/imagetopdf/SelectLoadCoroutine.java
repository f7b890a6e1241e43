/*
 * Coroutine body started for the select screen. Each call of i builds a fresh instance through j
 * and runs l on it with the unit value. l hands a CheckStoragePermissionContinuation for the
 * activity to Ya.z_2.q, then dismisses the splash in the same call.
 */
package app.imagetopdf;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import app.filescan.ScanConfig;
import app.helpers.BaseActivity;

public final class SelectLoadCoroutine extends Ha.j implements Na.e_2 {

    /**
     * The only state carried into each copy made by j; the continuation passed to j becomes the
     * copy's.
     */
    public final ITPSelectActivity activity;

    public SelectLoadCoroutine(ITPSelectActivity iTPSelectActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = iTPSelectActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        SelectLoadCoroutine selectLoadCoroutine = (SelectLoadCoroutine) j((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Ba.o_2.a;
        selectLoadCoroutine.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SelectLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        kotlinx.coroutines.flow.MutableStateFlow state = ScanConfig.state;
        ITPSelectActivity iTPSelectActivity = this.activity;
        Oa.i_2.e(iTPSelectActivity, "activity");
        Ya.z_2.q(androidx.lifecycle.P_2.e(iTPSelectActivity), null, 0, new CheckStoragePermissionContinuation(iTPSelectActivity, null), 3);
        try {
            // Any exception from dismissing the splash is printed and swallowed, so l still
            // returns the unit value.
            BaseActivity.dismissSplash(iTPSelectActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Ba.o_2.a;
    }
}
