/*
 * Bottom sheet that loads a native ad into its layout and offers two buttons. Exit dismisses the
 * sheet and closes the activity along with those below it that share its affinity; cancel only
 * dismisses.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;

import app.helpers.BaseBottomSheetFragment;

import com.test.hftq.R;
import com.test.hftq.ad.view.MediumNativeAdContainer;

/**
 * The sheet the main screen shows on back while native ads are cached (MainActivity.onBackPressed):
 * a native ad with an exit button, which closes the app's screen stack, and a cancel button, which
 * only dismisses the sheet (so the main screen stays).
 * <p>
 * Layout R.layout.dialog_exit: com.test.hftq.ad.view.MediumNativeAdContainer R.id.exitNativeAd,
 * Button R.id.btn_exit, Button R.id.btn_cancel.
 */
public final class ExitDialogFragment extends BaseBottomSheetFragment {

    public ExitDialogFragment() {
        super(R.layout.dialog_exit);
    }

    @Override
    public final void F(View view, Bundle savedInstanceState) {
        super.F(view, savedInstanceState);
        ((MediumNativeAdContainer) view.findViewById(R.id.exitNativeAd)).loadAd();
        view.findViewById(R.id.btn_exit).setOnClickListener(v -> {
            // Dismissal allows state loss, so no exception is thrown if the host has already saved
            // its state.
            dismissAllowingStateLoss();
            requireActivity().finishAffinity();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
