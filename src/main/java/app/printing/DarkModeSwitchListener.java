/*
 * Saves the dark-mode switch under a PDF or an office key, tells the host activity through
 * DarkModeListener if the host implements it, then closes the dialog.
 */
package app.printing;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import app.prefs.Prefs;

public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final boolean isPdf;
    public final FileDetailDialog fragment;

    public DarkModeSwitchListener(boolean z, FileDetailDialog fileDetailDialog) {
        this.isPdf = z;
        this.fragment = fileDetailDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SharedPreferences preferences = Prefs.preferences;
        // FileDetailDialog reads this same key to set the switch's starting state, so the two key
        // choices must stay in step.
        Prefs.putBoolean(isPdf ? "KEY_PDF_DARK_MODE" : "KEY_OFFICE_DARK_MODE", z);


        FileDetailDialog fileDetailDialog = fragment;
        FragmentActivity hostActivity = fileDetailDialog.getActivity();
        DarkModeListener darkModeListener = hostActivity instanceof DarkModeListener ? (DarkModeListener) hostActivity : null;
        if (darkModeListener != null) {
            darkModeListener.onToggled(z);
        }
        // Because the dialog closes here, the switch label, which is set once when the dialog is
        // built, never needs updating.
        fileDetailDialog.dismiss();
    }
}
