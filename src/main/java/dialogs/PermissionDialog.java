/*
 * Bottom sheet explaining storage access: its settings button starts PermissionTransparentActivity
 * and then dismisses, while the close button only dismisses. F copies the KEY_CONTENT argument
 * into the message view when present. Since arguments are kept across recreation, a rebuilt sheet
 * shows the same text.
 */
package dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.helpers.BaseBottomSheetFragment;

import com.test.hftq.R;
import com.test.hftq.permission.PermissionTransparentActivity;

/**
 * The sheet that asks for storage access (all-files access from API 30): the main screen and the
 * file list show it when access is missing. Its message is the "KEY_CONTENT" argument (a
 * CharSequence, which may be styled); without one the sheet keeps the layout's default message.
 * The settings button opens PermissionTransparentActivity, which leads to the settings screen and
 * reports a grant through PermissionEvents; the close button only dismisses the sheet.
 * <p>
 * Layout R.layout.dialog_permission: TextView R.id.tv_permission_message, Button
 * R.id.btn_permission_settings, ImageButton R.id.btn_close.
 */
public final class PermissionDialog extends BaseBottomSheetFragment {

    public PermissionDialog() {
        super(R.layout.dialog_permission);
    }

    @Override
    public final void F(View view, Bundle savedInstanceState) {
        super.F(view, savedInstanceState);
        Bundle arguments = getArguments();
        CharSequence content = arguments != null ? arguments.getCharSequence("KEY_CONTENT") : null;
        // Without the argument the layout's own text stays; setText with a CharSequence keeps the
        // spans of styled text.
        if (content != null) {
            ((TextView) view.findViewById(R.id.tv_permission_message)).setText(content);
        }
        view.findViewById(R.id.btn_permission_settings).setOnClickListener(v -> {
            // requireContext throws once the fragment is detached, so the activity is started
            // before the sheet is dismissed.
            startActivity(new Intent(requireContext(), PermissionTransparentActivity.class));
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
