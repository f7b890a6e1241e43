/*
 * Renders one row of a Compose lazy list from a MutableState that holds a list of pairs; by the
 * row index it draws either an ad view or a normal file row.
 */
package app.list;

import androidx.compose.runtime.MutableState;
import config.ConfigLookup;
import app.signature.ReusableLambda;
import app.ui2.AppUtils;

import com.test.hftq.bean.FileRecord;

import java.util.List;

public final class ListItemRenderer implements Na.g_2 {
    public final MutableState items;

    public ListItemRenderer(MutableState mutableState) {
        this.items = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Oa.i_2.e(scope, "$this$items");
        // The row is skipped only when the masked flags equal 144 and the composer can skip. Flags
        // 0 with an unchanged index become 16, and 16 & 0x91 is 16, so the row draws; flags 128
        // with an unchanged index become 144 and may skip.
        if ((((intValue2 & 0x30) == 0 ? intValue2 | (composer.changed(intValue) ? 32 : 16) : intValue2) & 0x91) != 144 || !composer.getSkipping()) {
            kotlin.Pair entry = (kotlin.Pair) ((List) items.getValue()).get(intValue);
            // A pair whose FileRecord path is the marker AD_ITEM_PATH is an ad slot. The two
            // branches use different group keys, so a row switching between them does not mix
            // their remembered slots.
            if ("AD_ITEM_PATH".equals(((FileRecord) entry.getSecond()).getPath())) {
                composer.startReplaceGroup(762696057);
                long color = ConfigLookup.getLong("main_small_native_style");
                composer.startReplaceGroup(-1637959000);
                Object value = composer.rememberedValue();
                // The ReusableLambda(21) is created only when the slot holds N.k_2.a, so later
                // recompositions reuse the stored object.
                if (value == N.k_2.a) {
                    value = new ReusableLambda(21);
                    composer.updateRememberedValue(value);
                }
                Na.c_2 callback = (Na.c_2) value;
                composer.endReplaceGroup();
                AppUtils.ColorViewHost(color, callback, composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(763015202);
                AppUtils.FileListItem(entry, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Ba.o_2.a;
    }
}
