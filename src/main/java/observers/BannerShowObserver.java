package observers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows a sheet once its screen is resumed again (kind 2): app.helpers.BaseBottomSheetFragment
 * registers it on the screen's lifecycle when showing failed (the screen's state was saved). It
 * shows the sheet once, then removes itself.
 */
public final class BannerShowObserver implements DefaultLifecycleObserver {
    public final DialogFragment sheet;
    public final int kind;
    public final FragmentManager fragmentManager;

    public BannerShowObserver(DialogFragment sheet, int kind, FragmentManager fragmentManager) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.sheet = sheet;
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (sheet.isAdded() || fragmentManager.isStateSaved()) {
            return;
        }
        try {
            sheet.show(fragmentManager, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(sheet.getClass()).getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
