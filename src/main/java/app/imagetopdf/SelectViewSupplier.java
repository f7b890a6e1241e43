/*
 * Value source for the select screen, one per mode on each call of b. Modes 0, 2, 3 and 4 look up
 * the back button, recycler, scan button and down-sell view; mode 1 opens the camera or asks for
 * the permission, and the default refreshes the scan button text and enabled state, both returning
 * the unit value.
 */
package app.imagetopdf;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import java.util.ArrayList;

public final class SelectViewSupplier implements Na.a_2 {
    public final int mode;

    public final ITPSelectActivity activity;

    public SelectViewSupplier(ITPSelectActivity iTPSelectActivity, int mode) {
        this.mode = mode;
        this.activity = iTPSelectActivity;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Ba.o_2.a;
        ITPSelectActivity iTPSelectActivity = this.activity;
        switch (this.mode) {
            case 0:
                return iTPSelectActivity.findViewById(R.id.imageButtonBack);
            case 1:
                iTPSelectActivity.getClass();
                // Both checks must return 0 to reach the launcher; any other value from either
                // calls requestCameraPermission.
                if (i1.e_2.a(iTPSelectActivity, "android.permission.CAMERA") == 0) {
                    if (i1.e_2.a(iTPSelectActivity, "android.permission.CAMERA") == 0) {
                        androidx.activity.result.ActivityResultLauncher cameraLauncher = iTPSelectActivity.cameraLauncher;
                        // A null launcher makes this mode do nothing, with no permission request
                        // either.
                        if (cameraLauncher != null) {
                            cameraLauncher.launch(unit);
                        }
                    } else {
                        iTPSelectActivity.requestCameraPermission();
                    }
                } else {
                    iTPSelectActivity.requestCameraPermission();
                }
                return unit;
            case 2:
                return (RecyclerView) iTPSelectActivity.findViewById(R.id.recyclerView);
            case 3:
                return (Button) iTPSelectActivity.findViewById(R.id.btnScan);
            case 4:
                return iTPSelectActivity.findViewById(R.id.viewDownSell);
            default:
                // Same rule as the result handler: the count of selected items fills
                // scan_images_pdf, an empty list shows tap_images_to_add, and enabled follows
                // adapter.items.
                TextView scanButton = iTPSelectActivity.getScanButton();
                ArrayList arrayList = ItemStore.selectedItems;
                scanButton.setText(arrayList.isEmpty() ? iTPSelectActivity.getString(R.string.tap_images_to_add) : iTPSelectActivity.getString(R.string.scan_images_pdf, Integer.valueOf(arrayList.size())));
                iTPSelectActivity.getScanButton().setEnabled(!iTPSelectActivity.adapter.items.isEmpty());
                return unit;
        }
    }
}
