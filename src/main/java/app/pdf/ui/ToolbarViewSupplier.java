package app.pdf.ui;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.test.hftq.reader.view.PDFToolbar;

/**
 * Looks up one child view of the toolbar by a fixed id chosen by ID and returns it from b(). Cases
 * 0 to 13 cast the view to the widget type the caller expects. A layout where that id belongs to
 * another widget type therefore throws ClassCastException here. If the id is missing, findViewById
 * returns null and null is returned.
 */
public final class ToolbarViewSupplier implements Na.a_2 {

    public final int ID;
    public final PDFToolbar toolbar;

    public ToolbarViewSupplier(PDFToolbar toolbar, int id) {
        this.ID = id;
        this.toolbar = toolbar;
    }

    @Override
    public final Object b() {
        PDFToolbar pdfToolbar = this.toolbar;
        switch (ID) {
            case 0:
                return (ImageView) pdfToolbar.findViewById(2131362421);
            case 1:
                return (ImageView) pdfToolbar.findViewById(2131362424);
            case 2:
                return (ImageView) pdfToolbar.findViewById(2131362023);
            case 3:
                return (ImageView) pdfToolbar.findViewById(2131362423);
            case 4:
                return (ImageView) pdfToolbar.findViewById(2131362426);
            case 5:
                return (ImageView) pdfToolbar.findViewById(2131362425);
            case 6:
                return (ImageView) pdfToolbar.findViewById(2131362609);
            case 7:
                return (ImageButton) pdfToolbar.findViewById(2131361960);
            case 8:
                return (TextView) pdfToolbar.findViewById(2131362422);
            case 9:
                // Group is the ConstraintLayout helper that applies visibility to all the views it
                // references.
                return (Group) pdfToolbar.findViewById(2131362176);
            case 10:
                return (Group) pdfToolbar.findViewById(2131362177);
            case 11:
                return (EditText) pdfToolbar.findViewById(2131362495);
            case 12:
                return (ImageView) pdfToolbar.findViewById(2131362418);
            case 13:
                return (ImageView) pdfToolbar.findViewById(2131362419);
            // IDs of 14 and above, and negative IDs, return the plain View for this id without a
            // cast.
            default:
                return pdfToolbar.findViewById(2131362568);
        }
    }
}
