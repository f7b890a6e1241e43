/*
 * Compose content for one lazy-list item. h gets the item scope, the index, the composer and the
 * change flags, in that order. It looks up the Pair(File, FileRecord) at that index in items, logs
 * the file's absolute path and draws one of three rows. A record whose path is "AD_ITEM_PATH"
 * draws AppUtils.ColorViewHost, configured from "main_small_native_style". For any other record,
 * showAdsFlag picks the row: true draws a selectable row tied to viewModel.selectedPaths, false
 * draws a plain file row.
 */
package app.main.ui;

import com.test.hftq.bean.FileRecord;

import config.ConfigLookup;
import app.docs.AppLog;
import app.signature.ReusableLambda;
import widgets.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ItemComposable implements Na.g_2 {
    public final androidx.compose.runtime.MutableState items;
    public final androidx.compose.runtime.MutableState showAdsFlag;
    public final ListViewModel viewModel;

    public ItemComposable(androidx.compose.runtime.MutableState items, androidx.compose.runtime.MutableState showAdsFlag, ListViewModel viewModel) {
        this.items = items;
        this.showAdsFlag = showAdsFlag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int index = ((Number) p2).intValue();

        Oa.i_2.e(items, "$this$items");
        // The flags are traced here. With flags 128 and an unchanged index, bit 16 is added, and
        // (144 & 145) gives 144, so the item may skip. If the index changed, bit 32 is added
        // instead, (160 & 145) gives 128, and the item is drawn again.
        int flags = ((Number) p4).intValue();
        // Skip when the index is unchanged and the composer allows skipping
        if ((((flags & 48) == 0 ? flags | (((androidx.compose.runtime.Composer) p3).changed(index) ? 32 : 16) : flags) & 145) == 144 && ((androidx.compose.runtime.Composer) p3).getSkipping()) {
            ((androidx.compose.runtime.Composer) p3).skipToGroupEnd();
        } else {
            // The list is read when this item composes, and the index must be in range for that
            // list, or List.get throws.
            kotlin.Pair file = (kotlin.Pair) ((List) this.items.getValue()).get(index);

            ArrayList entries = AppLog.entries;
            String absolutePath = ((File) file.getFirst()).getAbsolutePath();
            Oa.i_2.d(absolutePath, "getAbsolutePath(...)");
            // The path is logged on every composition of the item, not only the first one.
            AppLog.log("ListActivity", absolutePath);

            boolean isAd = "AD_ITEM_PATH".equals(((FileRecord) file.getSecond()).getPath());
            // Each branch opens and closes its own replace group with its own key, and inner
            // groups close before outer ones. Any new path has to keep every start matched with an
            // end.
            if (isAd) {
                ((androidx.compose.runtime.Composer) p3).startReplaceGroup(1631100971);
                long ad1 = ConfigLookup.getLong("main_small_native_style");
                ((androidx.compose.runtime.Composer) p3).startReplaceGroup(-1332852378);
                Object obj2 = ((androidx.compose.runtime.Composer) p3).rememberedValue();
                // The ReusableLambda(22) is built only when the remembered value equals N.k_2.a,
                // and it is stored at once. Later compositions therefore pass the same callback
                // object.
                if (obj2 == N.k_2.a) {
                    obj2 = new ReusableLambda(22);
                    ((androidx.compose.runtime.Composer) p3).updateRememberedValue(obj2);
                }
                Na.c_2 cb = (Na.c_2) obj2;
                ((androidx.compose.runtime.Composer) p3).endReplaceGroup();

                AppUtils.ColorViewHost(ad1, cb, (androidx.compose.runtime.Composer) p3, 48, 0);
                ((androidx.compose.runtime.Composer) p3).endReplaceGroup();
            } else {
                ((androidx.compose.runtime.Composer) p3).startReplaceGroup(1631359790);
                if ((Boolean) this.showAdsFlag.getValue()) {
                    ((androidx.compose.runtime.Composer) p3).startReplaceGroup(1631402756);
                    AppUtils.SelectableFileItem(file, this.viewModel.selectedPaths, (androidx.compose.runtime.Composer) p3, 0);
                    ((androidx.compose.runtime.Composer) p3).endReplaceGroup();
                } else {
                    ((androidx.compose.runtime.Composer) p3).startReplaceGroup(1631628188);
                    AppUtils.FileListItem(file, (androidx.compose.runtime.Composer) p3, 0);
                    ((androidx.compose.runtime.Composer) p3).endReplaceGroup();
                }
                ((androidx.compose.runtime.Composer) p3).endReplaceGroup();
            }
        }

        return Ba.o_2.a;
    }
}
