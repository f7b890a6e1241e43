/*
 * Opens the office file whose path sits in a shared Ref holder, and is meant to be posted to the
 * reader's root view. Both kinds first copy the root view's width and height into the static
 * ViewSizeHolder fields and only then call openFile, so those sizes are in place before the file
 * is opened. Kind 0 stops there. Every other kind also shows or hides the title view, depending on
 * whether the path names a spreadsheet.
 */
package app.reader;

import android.view.View;

import kotlin.jvm.internal.Ref;
import app.metrics.ViewSizeHolder;
import app.text.StringUtils;
import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.reader.OfficeReaderActivity;

public final class OfficeLayoutUpdateRunnable implements Runnable {
    public final int kind;
    public final OfficeReaderActivity activity;
    /**
     * Shared holder whose element is the file path as a String; it may be null, and then openFile
     * receives null.
     */
    public final Ref.ObjectRef data;

    public OfficeLayoutUpdateRunnable(OfficeReaderActivity activity, Ref.ObjectRef data, int which) {
        this.kind = which;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        Ref.ObjectRef fileHolder = data;
        OfficeReaderActivity officeReaderActivity = activity;
        boolean isSpreadsheet = false;
        switch (kind) {
            case 0:
                {
                    int instanceCount = OfficeReaderActivity.instanceCount;
                    ViewSizeHolder.viewWidth = officeReaderActivity.getRootView().getWidth();
                    ViewSizeHolder.viewHeight = officeReaderActivity.getRootView().getHeight();
                    OfficePageHolder officePageHolder = officeReaderActivity.pageHolder;
                    if (officePageHolder != null) {
                        officePageHolder.openFile((String) fileHolder.element);
                        return;
                    }
                    return;
                }
            default:
                {
                    int instanceCount = OfficeReaderActivity.instanceCount;
                    ViewSizeHolder.viewWidth = officeReaderActivity.getRootView().getWidth();
                    ViewSizeHolder.viewHeight = officeReaderActivity.getRootView().getHeight();
                    OfficePageHolder officePageHolder = officeReaderActivity.pageHolder;
                    if (officePageHolder != null) {
                        officePageHolder.openFile((String) fileHolder.element);
                    }
                    View titleView = officeReaderActivity.getTitleView();
                    String path = (String) fileHolder.element;
                    // Spreadsheets hide this view.
                    if (h1_2.A(path != null ? Boolean.valueOf(StringUtils.endsWith(path, "xls", true) || StringUtils.endsWith(path, "xlsx", true)) : null)) {
                        isSpreadsheet = true;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so the title is removed from layout,
                    // not just made invisible.
                    titleView.setVisibility(isSpreadsheet ? 8 : 0);
                    return;
                }
        }
    }
}
