/*
 * Coroutine block that checks whether the ListActivity holds broad storage access and, if it does
 * not, shows a PermissionDialog. i() builds a fresh instance for the same activity through j(),
 * runs l(), and returns Ba.o_2.a whatever l() yields.
 */
package app.list;

import androidx.fragment.app.FragmentManager;
import dialogs.PermissionDialog;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.test.hftq.list.ListActivity;

public final class StoragePermissionCheck extends Ha.j implements Na.e_2 {
    public final ListActivity activity;

    public StoragePermissionCheck(ListActivity activity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Object i(Object value, Object value2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        StoragePermissionCheck create = (StoragePermissionCheck) j((kotlin.coroutines.Continuation) value2, coroutineScope);
        kotlin.Unit unit = Ba.o_2.a;
        create.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation2, Object obj) {
        return new StoragePermissionCheck(activity, continuation2);
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        i.f_2 context = activity;
        Oa.i_2.e(context, "context");
        int sdk = Build.VERSION.SDK_INT;
        // From API 30, all-files access is checked through Environment.isExternalStorageManager().
        // Below that, WRITE_EXTERNAL_STORAGE counts as granted when i1.e_2.a returns 0, the value
        // of PackageManager.PERMISSION_GRANTED.
        boolean has_permission = sdk >= 30 ? Environment.isExternalStorageManager() : i1.e_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        if (!has_permission) {
            PermissionDialog dialog = new PermissionDialog();
            Bundle bundle = new Bundle();
            // The dialog receives a bundle with KEY_CONTENT set to null through N. It is then
            // handed the fragment manager from context.v() through V.
            bundle.putCharSequence("KEY_CONTENT", null);
            dialog.N(bundle);
            FragmentManager fragmentManager = context.v();
            Oa.i_2.d(fragmentManager, "getSupportFragmentManager(...)");
            dialog.V(fragmentManager, null);
        }
        return Ba.o_2.a;
    }
}
