package app.signature;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.files.rename.ClickDispatcher;
import app.helpers.BaseBottomSheetFragment;
import app.ui.listeners.ActionClickListener;

import com.test.hftq.R;
import com.test.hftq.reader.signature.SignatureDrawingBoard;

/**
 * Bottom sheet hosting the drawing board with cancel, new-signature and save controls.
 */
public final class SignatureDialogFragment extends BaseBottomSheetFragment {
    public SignatureDialogFragment() {
        super(R.layout.dialog_signature);
    }

    /**
     * Lets the sheet be dragged or not. The dialog exists by onViewCreated, so its bottom sheet
     * behaviour takes the setting at once; drawing on the board then cannot pull the sheet down.
     */
    public final void setDraggable(boolean draggable) {
        android.app.Dialog dialog = getDialog();
        if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog).getBehavior().setDraggable(draggable);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Oa.i_2.e(view, "view");
        // Dragging is turned off before the base class sets up the view.
        setDraggable(false);
        super.onViewCreated(view, savedInstanceState);
        // One board instance is shared by the cancel and save handlers. A view with this id that
        // is not a SignatureDrawingBoard throws ClassCastException.
        SignatureDrawingBoard signatureDrawingBoard = (SignatureDrawingBoard) view.findViewById(R.id.signatureView);
        ((Button) view.findViewById(R.id.cancel_button)).setOnClickListener(new ClickDispatcher(signatureDrawingBoard, 5));
        ((ImageView) view.findViewById(R.id.create_new_signature)).setOnClickListener(new ClickDispatcher(this, 6));
        ((Button) view.findViewById(R.id.save_button)).setOnClickListener(new ActionClickListener(this, 3, signatureDrawingBoard));
    }
}
