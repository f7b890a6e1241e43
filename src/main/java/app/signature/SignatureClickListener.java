/*
 * Handles two clicks on SignatureDialogFragment2. Kind 0 puts the reader host into edit mode and
 * closes the dialog; any other kind opens a new SignatureDialogFragment through the owner's
 * fragment manager.
 */
package app.signature;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.reading.ReaderContext;

import com.test.hftq.reader.PDFReaderActivity;

public final class SignatureClickListener implements View.OnClickListener {
    // 0: close the dialog and enter edit mode; any other value: open the drawing dialog.
    public final int variant;
    public final SignatureDialogFragment2 owner;

    public SignatureClickListener(SignatureDialogFragment2 signatureDialogFragment2, int variant) {
        this.variant = variant;
        this.owner = signatureDialogFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SignatureDialogFragment2 signatureDialogFragment2 = this.owner;
                FragmentActivity activityContext = signatureDialogFragment2.getActivity();
                ReaderContext readerContext = null;
                if (activityContext instanceof ReaderContext) {
                    readerContext = (ReaderContext) activityContext;
                }
                if (readerContext != null) {
                    ((PDFReaderActivity) readerContext).ensureEditMode();
                }
                signatureDialogFragment2.dismiss();
                return;
            default:
                // The owner stays open underneath, and the new sheet is shown with a null tag.
                new SignatureDialogFragment().showSafely(this.owner.getFragmentManager(), (String) null);
                return;
        }
    }
}
