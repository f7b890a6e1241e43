/*
 * Coroutine body that checks storage access for the main activity and, if access is missing, shows
 * a PermissionDialog through the activity's fragment manager. i creates a fresh instance through j
 * and runs its l once with Unit, and l returns Unit after the check.
 */
package app.main.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.test.hftq.main.MainActivity;
import dialogs.PermissionDialog;

public final class StoragePermissionCheck2 extends Ha.j implements Na.e_2 {
    public final MainActivity activity;

    public StoragePermissionCheck2(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        // j ignores its second argument, so only the activity and the new continuation carry over
        // to the copy.
        StoragePermissionCheck2 storagePermissionCheck2 = (StoragePermissionCheck2) j((kotlin.coroutines.Continuation) p2, coroutineScope);
        kotlin.Unit unit = Ba.o_2.a;
        storagePermissionCheck2.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation2, Object obj) {
        return new StoragePermissionCheck2(this.activity, continuation2);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        i.f_2 context = this.activity;

        // Show the permission dialog when storage access has not been granted.
        if (Build.VERSION.SDK_INT >= 30 ? !Environment.isExternalStorageManager() : i1.e_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            PermissionDialog dialog = new PermissionDialog();
            Bundle bundle = new Bundle();
            CharSequence value = null;
            // KEY_CONTENT is put with a null value, so the key exists in the bundle but holds no
            // text.
            bundle.putCharSequence("KEY_CONTENT", value);
            dialog.N(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = context.v();
            dialog.V(fragmentManager, null);
        }
        return Ba.o_2.a;
    }
}
