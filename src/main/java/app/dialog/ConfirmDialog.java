/*
 * Bottom sheet whose whole content is built in code from its public fields. Callers therefore set
 * the title, the texts, cancelable and the callbacks before the sheet is shown. Changing a field
 * after onCreateView does not change a sheet that is already showing.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helpers.BaseBottomSheetFragment;
import kotlin.jvm.functions.Function0;

/**
 * A two-choice sheet: title, message, a confirm and a cancel button, each running its callback and
 * closing the sheet (the PDF reader asks with it whether to keep its edits when leaving).
 * cancelable lets back and outside taps close it without either callback. The views are built
 * here because no layout for it exists yet.
 */
public final class ConfirmDialog extends BaseBottomSheetFragment {
    public String title = "";
    public String message = "";
    public boolean cancelable = true;
    public String confirmText = "";
    public String cancelText = "";
    public Function0 onConfirm;
    public Function0 onCancel;

    public ConfirmDialog() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applied each time the view is built, from whatever cancelable holds at that moment.
        setCancelable(cancelable);
        Context context = inflater.getContext();
        // 16 dp in pixels; at density 2.5 this is 40, truncated to an int.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        // Half the padding goes above the message and the full padding below it, separating the
        // message from the buttons.
        messageView.setPadding(0, padding / 2, 0, padding);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(view -> choose(onCancel));
        Button confirm = new Button(context);
        confirm.setText(confirmText);
        confirm.setOnClickListener(view -> choose(onConfirm));
        // Width 0 with weight 1 for both buttons splits the row into equal halves, with cancel on
        // the left.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private void choose(Function0 callback) {
        // Dismisses before running the callback, so the sheet closes even if the callback throws
        // or opens another screen; a null callback just closes it.
        dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }
}
