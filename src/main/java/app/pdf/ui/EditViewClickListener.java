package app.pdf.ui;

import android.content.Context;
import android.view.View;

import com.test.hftq.reader.view.PDFEditView;

/**
 * Routes a click to one of PDFEditView's static handlers, chosen by the ID fixed at construction.
 * It passes the stored context and edit view rather than the clicked view.
 */
public final class EditViewClickListener implements View.OnClickListener{

    public final int ID;
    public final Context context;
    public final PDFEditView view;

    public EditViewClickListener(Context context, PDFEditView view, int id) {
        this.ID = id;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (ID) {
            case 0:
                PDFEditView.onSignatureClicked(context, this.view);
                return;
            case 1:
                PDFEditView.onInsertTextClicked(context, this.view);
                return;
            case 2:
                PDFEditView.onDoodleClicked(context, this.view);
                return;
            // Any ID other than 0, 1 or 2, negatives included, lands here and opens insert
            // picture.
            default:
                PDFEditView.onInsertPictureClicked(context, this.view);
                return;
        }
    }
}
