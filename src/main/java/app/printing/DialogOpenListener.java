/*
 * Opens a follow-up sheet from FileDetailDialog: mode 0 shows ReaderMenuDialog and any other mode
 * shows PasswordDialog, each with an empty argument Bundle.
 */
package app.printing;

import android.os.Bundle;
import android.view.View;

public final class DialogOpenListener implements View.OnClickListener {
    public final int mode;
    public final FileDetailDialog owner;

    public DialogOpenListener(FileDetailDialog fileDetailDialog, int i) {
        this.mode = i;
        this.owner = fileDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReaderMenuDialog readerMenuDialog = new ReaderMenuDialog();
                Bundle arguments = new Bundle();
                readerMenuDialog.setArguments(arguments);
                FileDetailDialog fileDetailDialog = this.owner;
                // The menu is shown on the parent fragment manager, not the owner's child manager,
                // so it stays open after the owner is dismissed on the next line.
                readerMenuDialog.showSafely(fileDetailDialog.getParentFragmentManager(), (String) null);
                fileDetailDialog.dismiss();
                break;
            default:
                FileDetailDialog fileDetailDialog2 = this.owner;
                // In this branch the owner is dismissed before the password sheet is shown; both
                // sheets use the same parent manager.
                fileDetailDialog2.dismiss();
                PasswordDialog passwordDialog = new PasswordDialog();
                Bundle arguments2 = new Bundle();
                passwordDialog.setArguments(arguments2);
                passwordDialog.showSafely(fileDetailDialog2.getParentFragmentManager(), (String) null);
        }
    }
}
