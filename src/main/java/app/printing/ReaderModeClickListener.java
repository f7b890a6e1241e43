/*
 * Applies the reading layout picked in ReaderMenuDialog: each mode calls savePageSettings on the
 * host activity with two booleans, then closes the menu. Going by the menu's button ids, the first
 * flag is true for vertical layouts and the second is true for page-by-page ones; any mode other
 * than 0, 1 or 2 behaves like 3.
 */
package app.printing;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.test.hftq.reader.PDFReaderActivity;

public final class ReaderModeClickListener implements View.OnClickListener {
    public final int mode;
    public final ReaderMenuDialog owner;

    public ReaderModeClickListener(ReaderMenuDialog readerMenuDialog, int i) {
        this.mode = i;
        this.owner = readerMenuDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReaderMenuDialog readerMenuDialog = this.owner;
                FragmentActivity hostActivity = readerMenuDialog.getActivity();
                PageSettingsListener pageSettingsListener = hostActivity instanceof PageSettingsListener ? (PageSettingsListener) hostActivity : null;
                // The host is checked only for PageSettingsListener but then cast to
                // PDFReaderActivity, so it must be both for the call to succeed.
                if (pageSettingsListener != null) {
                    ((PDFReaderActivity) pageSettingsListener).savePageSettings(true, false);
                }
                // The menu closes even when the host has no PageSettingsListener; in that case the
                // click only closes it.
                readerMenuDialog.dismiss();
                return;
            case 1:
                ReaderMenuDialog readerMenuDialog2 = this.owner;
                FragmentActivity hostActivity2 = readerMenuDialog2.getActivity();
                PageSettingsListener pageSettingsListener2 = hostActivity2 instanceof PageSettingsListener ? (PageSettingsListener) hostActivity2 : null;
                // Vertical page-by-page: both flags are true, and the second flag selects paging.
                if (pageSettingsListener2 != null) {
                    ((PDFReaderActivity) pageSettingsListener2).savePageSettings(true, true);
                }
                readerMenuDialog2.dismiss();
                return;
            case 2:
                ReaderMenuDialog readerMenuDialog3 = this.owner;
                FragmentActivity hostActivity3 = readerMenuDialog3.getActivity();
                PageSettingsListener pageSettingsListener3 = hostActivity3 instanceof PageSettingsListener ? (PageSettingsListener) hostActivity3 : null;
                if (pageSettingsListener3 != null) {
                    ((PDFReaderActivity) pageSettingsListener3).savePageSettings(false, false);
                }
                readerMenuDialog3.dismiss();
                return;
            default:
                ReaderMenuDialog readerMenuDialog4 = this.owner;
                FragmentActivity hostActivity4 = readerMenuDialog4.getActivity();
                PageSettingsListener pageSettingsListener4 = hostActivity4 instanceof PageSettingsListener ? (PageSettingsListener) hostActivity4 : null;
                // Horizontal page-by-page: a 3 from the last menu button, or any other unlisted
                // mode, ends up here.
                if (pageSettingsListener4 != null) {
                    ((PDFReaderActivity) pageSettingsListener4).savePageSettings(false, true);
                }
                readerMenuDialog4.dismiss();
        }
    }
}
