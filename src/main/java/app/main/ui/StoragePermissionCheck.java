/*
 * Coroutine block that gets a Triple and returns true only when the Triple's first element is 3
 * and the storage check passes. On API 30 and above, that check is
 * Environment.isExternalStorageManager(). Below API 30, it is i1.e_2.a returning 0 for
 * WRITE_EXTERNAL_STORAGE. In both cases the result goes through h1_2.A. i builds a new arity-2
 * instance via j, which stores the Triple in permissionState, then runs l.
 */
package app.main.ui;

import android.os.Build;
import android.os.Environment;

import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.application.RBApplication;

public final class StoragePermissionCheck extends Ha.j implements Na.e_2 {
    public Object permissionState;

    @Override
    public final Object i(Object p1, Object p2) {
        kotlin.Triple state = (kotlin.Triple) p1;
        return ((StoragePermissionCheck) this.j((kotlin.coroutines.Continuation) p2, state)).l(Ba.o_2.a);
    }

    public StoragePermissionCheck(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object p1) {
        StoragePermissionCheck check = new StoragePermissionCheck(2, completion);
        check.permissionState = p1;
        return check;
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        int code = ((Number) ((kotlin.Triple) this.permissionState).getFirst()).intValue();
        // Any code other than 3 returns false at once, without touching the application instance
        // or the permission APIs.
        if (3 != code) {
            return false;
        } else {
            RBApplication elvis = RBApplication.instance;
            if (h1_2.A(elvis == null ? null : Boolean.valueOf(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : i1.e_2.a(elvis, "android.permission.WRITE_EXTERNAL_STORAGE") == 0))) {
                return true;
            }
        }

        return false;
    }
}
