package app.main.ui;

import com.test.hftq.bean.FileRecord;

import config.ConfigLookup;
import app.docs.AppLog;
import app.signature.ReusableLambda;
import widgets.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Row body for one list index: an ad slot for the marker path, otherwise a selectable or plain
 * file row.
 */
public final class ItemComposable implements Na.g_2 {
    public final N.Y_2 items;
    public final N.Y_2 showAdsFlag;
    public final ListViewModel viewModel;

    public ItemComposable(N.Y_2 items, N.Y_2 showAdsFlag, ListViewModel viewModel) {
        this.items = items;
        this.showAdsFlag = showAdsFlag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3, Object p4) {
        B.c_2 items = (B.c_2) p1;
        int index = ((Number) p2).intValue();

        Oa.i_2.e(items, "$this$items");
        int flags = ((Number) p4).intValue();
        // Skip when the index is unchanged and the composer allows skipping
        if ((((flags & 48) == 0 ? flags | (((N.o_2) p3).d(index) ? 32 : 16) : flags) & 145) == 144 && ((N.o_2) p3).y()) {
            ((N.o_2) p3).M();
        } else {
            Ba.h_2 file = (Ba.h_2) ((List) this.items.getValue()).get(index);

            ArrayList entries = AppLog.entries;
            String absolutePath = ((File) file.b).getAbsolutePath();
            Oa.i_2.d(absolutePath, "getAbsolutePath(...)");
            // Logs the absolute path of every row that is drawn.
            AppLog.log("ListActivity", absolutePath);

            // Entries whose record path equals "AD_ITEM_PATH" are ad slots rather than files.
            boolean isAd = "AD_ITEM_PATH".equals(((FileRecord) file.c).getPath());
            if (isAd) {
                ((N.o_2) p3).R(1631100971);
                long ad1 = ConfigLookup.getLong("main_small_native_style");
                ((N.o_2) p3).R(-1332852378);
                // The callback is stored through a0 on first use and fetched through H()
                // afterwards, so later calls reuse one ReusableLambda.
                Object obj2 = ((N.o_2) p3).H();
                if (obj2 == N.k_2.a) {
                    obj2 = new ReusableLambda(22);
                    ((N.o_2) p3).a0(obj2);
                }
                Na.c_2 cb = (Na.c_2) obj2;
                ((N.o_2) p3).p(false);

                AppUtils.ColorViewHost(ad1, cb, (N.o_2) p3, 48, 0);
                ((N.o_2) p3).p(false);
            } else {
                ((N.o_2) p3).R(1631359790);
                // Each R(...) is matched by a p(false) on the same path; keep them paired when
                // adding branches.
                if ((Boolean) this.showAdsFlag.getValue()) {
                    ((N.o_2) p3).R(1631402756);
                    AppUtils.SelectableFileItem(file, this.viewModel.selectedPaths, (N.o_2) p3, 0);
                    ((N.o_2) p3).p(false);
                } else {
                    ((N.o_2) p3).R(1631628188);
                    AppUtils.FileListItem(file, (N.o_2) p3, 0);
                    ((N.o_2) p3).p(false);
                }
                ((N.o_2) p3).p(false);
            }
        }

        return Ba.o_2.a;
    }
}
