/*
 * Reacts to two-argument callbacks in three ways. On the two merge screens it keeps the confirm
 * button, and on the select screen also the count text, in step with the adapter's checked items,
 * and it starts a per-item coroutine when an item becomes checked. On a PdfFile it writes one ink
 * annotation. The constructor's target is cast to the type the kind requires, so a mismatched
 * target throws ClassCastException on the first call. Every branch returns the same unit value.
 */
package app.merge;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.P_2;

import app.pdf.PdfFile;

import com.test.hftq.tools.merge.MergeSearchActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Two-argument callbacks; kind selects the behaviour:
//   0 — selection change on the merge search screen
//   1 — selection change on the merge select screen
//   other — adds an ink annotation built from the given stroke lines and width to a PdfFile
public final class MergeActionHandler implements Na.e_2 {
    public final int kind;
    public final Object target;

    public MergeActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        kotlin.Unit unit = Ba.o_2.a;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                kotlin.Pair entry = (kotlin.Pair) obj;
                boolean checked = ((Boolean) obj2).booleanValue();
                int i = MergeSearchActivity.NO_SELECTION;
                Oa.i_2.e(entry, "pair");
                MergeSearchActivity mergeSearchActivity = (MergeSearchActivity) target;
                // Only a newly checked entry starts work, and unchecking just falls through to the
                // button update.
                if (checked) {
                    Ya.z_2.q(P_2.e(mergeSearchActivity), null, 0, SearchFileCoroutine.searchFileCoroutine(mergeSearchActivity, entry), 3);
                }
                // The button stays enabled while at least one item is checked, so unchecking the
                // last one disables it.
                Object value = mergeSearchActivity.confirmButton.getValue();
                Oa.i_2.d(value, "getValue(...)");
                ((Button) value).setEnabled(!((ArrayList) mergeSearchActivity.fileAdapter.checkedItems).isEmpty());
                return unit;
            case 1:
                kotlin.Pair entry2 = (kotlin.Pair) obj;
                boolean checked2 = ((Boolean) obj2).booleanValue();
                int i2 = MergeSelectActivity.FLAG_NONE;
                Oa.i_2.e(entry2, "pair");
                MergeSelectActivity mergeSelectActivity = (MergeSelectActivity) target;
                int size = ((ArrayList) mergeSelectActivity.adapter.checkedItems).size();
                mergeSelectActivity.getSelectionCountText().setText(mergeSelectActivity.getString(2131951835, Integer.valueOf(size)));
                // Merging needs at least two files: with one checked item the button is disabled,
                // and with two it is enabled.
                mergeSelectActivity.getConfirmButton().setEnabled(size > 1);
                if (checked2) {
                    Ya.z_2.q(P_2.e(mergeSelectActivity), null, 0, SelectPdfCoroutine.selectPdfCoroutine(mergeSelectActivity, entry2), 3);
                }
                return unit;
            default:
                Float f = (Float) obj;
                List list = (List) obj2;
                Oa.i_2.e(list, "lines");
                PdfFile pdfFile = (PdfFile) target;
                long annotation = pdfFile.pdfiumCore.nativeCreateAnnot(pdfFile.nativeDocument, 15);
                pdfFile.pdfiumCore.nativeSetAnnotColor(annotation, 51, 51, 51, 255);
                // Bounding box of all stroke points.
                RectF rectF = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
                // Each Pair's second element is the point list of one stroke, and its first
                // element is not read here.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((List) ((Pair) it.next()).second).iterator();
                    while (it2.hasNext()) {
                        PointF pointF = (PointF) it2.next();
                        rectF.left = (float) Math.min(pointF.x, rectF.left);
                        rectF.top = (float) Math.min(pointF.y, rectF.top);
                        rectF.right = (float) Math.max(pointF.x, rectF.right);
                        rectF.bottom = (float) Math.max(pointF.y, rectF.bottom);
                    }
                }
                float f2 = rectF.left;
                Oa.i_2.b(f);
                // Pads the box by the stroke width on every side. Strokes with points (10,20) and
                // (30,5) and width 2 give left 8, top 3, right 32 and bottom 22, and the page
                // width and height are passed along with them.
                pdfFile.pdfiumCore.nativeSetAnnotRect(pdfFile.nativeDocument, annotation, f2 - f, rectF.top - f, rectF.right + f.floatValue(), rectF.bottom + f, pdfFile.pageWidth, pdfFile.pageHeight);
                for (Pair pair : (List<Pair>) list) {
                    // Each Pair becomes one stroke on the same annotation, passed as a new list of
                    // its points together with the page size and the width.
                    pdfFile.pdfiumCore.nativeAddInkStroke(pdfFile.nativeDocument, annotation, new ArrayList((Collection) pair.second), pdfFile.pageWidth, pdfFile.pageHeight, f.floatValue());
                }
                // Runs only after every stroke has been added, and the annotation handle is not
                // used after this call.
                pdfFile.pdfiumCore.nativeCloseAnnot(annotation);
                return unit;
        }
    }

}
