/*
 * When the lifecycle callback c fires, launches the ListActivity's storage permission check
 * through z_2.q, in the scope P_2.e gives for that activity; the owner passed in is ignored.
 */
package app.list;

import Ya.z_2;

import androidx.lifecycle.P_2;

import com.test.hftq.list.ListActivity;

public final class ListLifecycleObserver implements androidx.lifecycle.e_2 {
    public final ListActivity activity;

    public ListLifecycleObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public final void c(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        ListActivity listActivity = activity;
        z_2.q(P_2.e(listActivity), null, 0, StoragePermissionCheck2Kt.storagePermissionCheck(listActivity), 3);
    }
}
