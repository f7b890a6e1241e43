package app.list;

import N.Y_2;
import app.config.ConfigLookup;
import app.signature.ReusableLambda;
import app.ui2.AppUtils;

import com.test.hftq.bean.FileRecord;

import java.util.List;

public final class ListItemRenderer implements Na.g_2 {
    public final Y_2 items;

    public ListItemRenderer(Y_2 mutableState) {
        this.items = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        B.c_2 scope = (B.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        N.o_2 composer = (N.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Oa.i_2.e(scope, "$this$items");
        // If no 0x30 bits are set, 32 is added when composer.d(index) is true and 16 otherwise.
        // The body is skipped only when the result & 0x91 equals 144 and composer.y() is true. For
        // example, flags 0 with d false gives 16, and 16 & 0x91 = 16, so the item is drawn.
        if ((((intValue2 & 0x30) == 0 ? intValue2 | (composer.d(intValue) ? 32 : 16) : intValue2) & 0x91) != 144 || !composer.y()) {
            // The index must lie within the current list, or get throws.
            Ba.h_2 entry = (Ba.h_2) ((List) items.getValue()).get(intValue);
            // Entries whose path equals the AD_ITEM_PATH marker render ColorViewHost instead of a
            // file row.
            if ("AD_ITEM_PATH".equals(((FileRecord) entry.c).getPath())) {
                composer.R(762696057);
                long color = ConfigLookup.getLong("main_small_native_style");
                composer.R(-1637959000);
                // ReusableLambda(21) is created and stored via a0 only when H returns N.k_2.a.
                // Later passes reuse the stored value.
                Object value = composer.H();
                if (value == N.k_2.a) {
                    value = new ReusableLambda(21);
                    composer.a0(value);
                }
                Na.c_2 callback = (Na.c_2) value;
                // Each composer.R call is paired with a composer.p(false): this branch nests two
                // pairs, the other branch has one.
                composer.p(false);
                AppUtils.ColorViewHost(color, callback, composer, 48, 0);
                composer.p(false);
            } else {
                composer.R(763015202);
                AppUtils.FileListItem(entry, composer, 0);
                composer.p(false);
            }
        } else {
            composer.M();
        }
        return Ba.o_2.a;
    }
}
