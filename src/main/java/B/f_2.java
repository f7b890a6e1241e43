// Bridge: B.f_2 is androidx.compose.foundation.lazy.LazyListScope (items); it hands on to the real library (the first commit names it so).
package B;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class f_2 {
    private f_2() {
    }

    /** The default contentType of items(): every item has the null content type. */
    private static final Function1<Integer, Object> NO_CONTENT_TYPE = index -> null;

    /** scope.items(count, key, itemContent) with contentType left at its default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(LazyListScope scope, int count, Function1 key, Function4 itemContent) {
        // count sets how many items the list shows, key may be null for position-based keys, and
        // itemContent is invoked for each item with its scope, its index and the composer.
        scope.items(count, key, NO_CONTENT_TYPE, itemContent);
    }
}
