package app.imagetopdf;

import android.os.Build;
import android.os.Environment;

import app.collections.Intrinsics;
import app.coroutines.Continuation;
import app.filescan.ScanConfig;
import app.functions.Function2;
import app.lang.Unit;
import app.permission.PermissionUtils;
import app.result.ResultKt;
import app.state.BooleanHolder;
import app.suspend.SuspendLambda;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

/**
 * Coroutine body that reports whether storage access is granted and starts a scan only when it is.
 */
public final class CheckStoragePermissionContinuation extends SuspendLambda implements Function2 {
    public final ITPSelectActivity $this_with;

    public CheckStoragePermissionContinuation(ITPSelectActivity activity, Continuation continuation) {
        super(2, continuation);
        this.$this_with = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean hasAccess;
        ResultKt.throwOnFailure(result);
        ITPSelectActivity context = this.$this_with;
        Intrinsics.checkNotNullParameter(context, "context");
        // From API 30, all-files access is checked. Before that, WRITE_EXTERNAL_STORAGE is
        // checked, and 0 is PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 30) {
            hasAccess = Environment.isExternalStorageManager();
        } else {
            hasAccess = PermissionUtils.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        if (hasAccess) {
            BooleanHolder state = ScanConfig.state;
            ScanConfig.startScan();
        }
        // The caller receives a boxed Boolean.
        return Boolean.valueOf(hasAccess);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CheckStoragePermissionContinuation(this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unlike AddUriContinuation, this returns the body's own result.
        return ((CheckStoragePermissionContinuation) create((Continuation) continuation, value)).invokeSuspend(Unit.INSTANCE);
    }
}
