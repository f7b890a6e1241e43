/*
 * Bottom sheet offering four reading layouts; each button gets a ReaderModeClickListener whose
 * mode, 0 to 3, chooses vertical or horizontal scrolling and continuous or page-by-page display,
 * as the button ids show.
 */
package app.printing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.helpers.BaseBottomSheetFragment;

import com.test.hftq.R;

public final class ReaderMenuDialog extends BaseBottomSheetFragment {
    public ReaderMenuDialog() {
        super(R.layout.layout_reader_menu_dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Oa.i_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The mode numbers must stay in this order, because ReaderModeClickListener maps 0 to
        // savePageSettings(true, false), 1 to (true, true), 2 to (false, false) and 3 to (false,
        // true).
        view.findViewById(R.id.btn_vertical_continuous).setOnClickListener(new ReaderModeClickListener(this, 0));
        view.findViewById(R.id.btn_vertical_page_by_page).setOnClickListener(new ReaderModeClickListener(this, 1));
        view.findViewById(R.id.btn_horizontal_continuous).setOnClickListener(new ReaderModeClickListener(this, 2));
        view.findViewById(R.id.btn_horizontal_page_by_page).setOnClickListener(new ReaderModeClickListener(this, 3));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Oa.i_2.e(dialog, "dialog");
        FragmentActivity hostActivity = getActivity();
        DialogCancelListener dialogCancelListener = hostActivity instanceof DialogCancelListener ? (DialogCancelListener) hostActivity : null;
    }
}
