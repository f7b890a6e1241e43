/*
 * Coroutine body that checks whether the app may write to shared storage and, only if it may,
 * starts the file scan through ScanConfig. It returns the result of the check as a Boolean.
 */
package app.imagetopdf;

import android.os.Build;
import android.os.Environment;

import app.collections.Intrinsics;
import kotlin.coroutines.Continuation;
import app.filescan.ScanConfig;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

public final class CheckStoragePermissionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // From API 30 the all-files access grant decides; on older releases WRITE_EXTERNAL_STORAGE
        // must be granted, 0 being PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 30) {
            hasAccess = Environment.isExternalStorageManager();
        } else {
            hasAccess = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        if (hasAccess) {
            MutableStateFlow state = ScanConfig.state;
            ScanConfig.startScan();
        }
        // When access is missing, callers get false and no scan is started.
        return Boolean.valueOf(hasAccess);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckStoragePermissionContinuation(this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance and runs its body directly, with Unit as the incoming result.
        return ((CheckStoragePermissionContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
