package app.pdf.ui;

import com.test.hftq.reader.view.PDFEditView;

/**
 * Returns one view of PDFEditView from b(), chosen by ID. IDs 2 and 3 map to the fourth and second
 * label views, not in numeric order. IDs of 4 and above, and negative IDs, return the third label
 * view.
 */
public final class EditViewSupplier implements Na.a_2 {
    public final int ID;
    public final PDFEditView view;

    public EditViewSupplier(PDFEditView view, int id) {
        this.ID = id;
        this.view = view;
    }

    @Override
    public final Object b() {
        switch (ID) {
            case 0:
                return PDFEditView.findCollapseExpandIcon(view);
            case 1:
                return PDFEditView.findFirstLabelView(view);
            case 2:
                return PDFEditView.findFourthLabelView(view);
            case 3:
                return PDFEditView.findSecondLabelView(view);
            default:
                return PDFEditView.findThirdLabelView(view);
        }
    }
}
