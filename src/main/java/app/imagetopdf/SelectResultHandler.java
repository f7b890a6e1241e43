/*
 * Result callback for the image select screen, with the mode choosing which result it handles.
 * Mode 0 closes the screen on RESULT_OK and otherwise refreshes the grid and scan button, as the
 * default does for any result. Mode 1 adds a non-empty path as a new entry and selected item, mode
 * 2 launches the camera when given true, mode 3 adds a picked Uri in a coroutine, and mode 4 hides
 * the down-sell view and refreshes ScanConfig on RESULT_OK. ItemStore.selectedItems and
 * BaseImageActivity.cachedValue are the state shared with other code.
 */
package app.imagetopdf;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.test.hftq.R;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.filescan.ScanConfig;
import app.model.ImageItem;

public final class SelectResultHandler implements f.b_2 {
    public final int mode;

    public final ITPSelectActivity activity;

    public SelectResultHandler(ITPSelectActivity iTPSelectActivity, int mode) {
        this.mode = mode;
        this.activity = iTPSelectActivity;
    }

    @Override
    public final void g(Object obj) {
        ITPSelectActivity iTPSelectActivity = this.activity;
        switch (this.mode) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code means the opened screen returned
                // without finishing the flow.
                if (((androidx.activity.result.ActivityResult) obj).getResultCode() == -1) {
                    iTPSelectActivity.finish();
                    return;
                }
                iTPSelectActivity.adapter.notifyDataSetChanged();
                TextView scanButton = iTPSelectActivity.getScanButton();
                ArrayList arrayList = ItemStore.selectedItems;
                // With 3 selected items the text is scan_images_pdf formatted with 3; with none it
                // is the tap_images_to_add prompt.
                scanButton.setText(arrayList.isEmpty() ? iTPSelectActivity.getString(R.string.tap_images_to_add) : iTPSelectActivity.getString(R.string.scan_images_pdf, Integer.valueOf(arrayList.size())));
                // Enabled state follows adapter.items, while the text above follows the selected
                // list.
                iTPSelectActivity.getScanButton().setEnabled(!iTPSelectActivity.adapter.items.isEmpty());
                return;
            case 1:
                String str = (String) obj;
                // A null or empty string adds nothing and changes no view.
                if (str != null && str.length() != 0) {
                    // The new entry carries the path and a null second element, so path-first
                    // loads use the path.
                    kotlin.Pair fileEntry = new kotlin.Pair(str, null);
                    // The cached list is rebuilt with the new entry at index 0 and reassigned to
                    // the shared field.
                    ArrayList entries = Ca.n_2.x0((Collection) BaseImageActivity.cachedValue);
                    entries.add(0, fileEntry);
                    BaseImageActivity.cachedValue = entries;
                    ArrayList selectedItems = ItemStore.selectedItems;
                    selectedItems.add(new ImageItem(fileEntry));
                    iTPSelectActivity.adapter.notifyItemInserted(1);
                    iTPSelectActivity.getScanButton().setText(selectedItems.isEmpty() ? iTPSelectActivity.getString(R.string.tap_images_to_add) : iTPSelectActivity.getString(R.string.scan_images_pdf, Integer.valueOf(selectedItems.size())));
                    iTPSelectActivity.getScanButton().setEnabled(!iTPSelectActivity.adapter.items.isEmpty());
                    return;
                }
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    // A true result with no launcher set does nothing.
                    androidx.activity.result.ActivityResultLauncher cameraLauncher = iTPSelectActivity.cameraLauncher;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch(Ba.o_2.a);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // A null Uri is ignored; otherwise an AddUriContinuation for the activity and
                    // Uri is handed to Ya.z_2.q.
                    Ya.z_2.q(androidx.lifecycle.P_2.e(iTPSelectActivity), null, 0, new AddUriContinuation(iTPSelectActivity, uri, null), 3);
                    return;
                }
                return;
            case 4:
                if (((androidx.activity.result.ActivityResult) obj).getResultCode() == -1) {
                    // Visibility 8 below is View.GONE; the view stays hidden and ScanConfig is
                    // refreshed only for RESULT_OK.
                    Object value = iTPSelectActivity.downSellView.getValue();
                    Oa.i_2.d(value, "getValue(...)");
                    ((View) value).setVisibility(8);
                    kotlinx.coroutines.flow.MutableStateFlow state = ScanConfig.state;
                    ScanConfig.refresh();
                    return;
                }
                return;
            default:
                // Runs for any result value, without the RESULT_OK check of mode 0.
                iTPSelectActivity.adapter.notifyDataSetChanged();
                TextView scanButton2 = iTPSelectActivity.getScanButton();
                ArrayList arrayList2 = ItemStore.selectedItems;
                scanButton2.setText(arrayList2.isEmpty() ? iTPSelectActivity.getString(R.string.tap_images_to_add) : iTPSelectActivity.getString(R.string.scan_images_pdf, Integer.valueOf(arrayList2.size())));
                iTPSelectActivity.getScanButton().setEnabled(!iTPSelectActivity.adapter.items.isEmpty());
                return;
        }
    }
}
