/*
 * Callback run for a PageItem, chosen by mode. Modes 0 and 1 only reach the controller while the
 * item is not finished, and mode 0 also skips a null controller. Any other mode reaches the
 * controller and then dismisses the item's dialog and clears it, so a repeated run skips the
 * dismiss.
 */
package app.task;

import android.app.Dialog;

public final class DismissRunnable implements Runnable
{
    public final PageItem owner;
    public final int mode;

    public DismissRunnable(PageItem paramPageItem, int mode)
    {
        this.mode = mode;
        owner = paramPageItem;
    }

    @Override
    public void run()
    {
        switch (this.mode)
        {
            case 0:
                if (!owner.finished && owner.getController() != null)
                {
                    owner.getController().getClass();
                }
                break;
            case 1:
                if (!owner.finished)
                {
                    owner.getController().getClass();
                }
                break;
            default:
                owner.getController().getClass();
                if (owner.dialog != null)
                {
                    owner.dialog.dismiss();
                    owner.dialog = null;
                }
        }
    }
}
