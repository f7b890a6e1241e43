// Bridge: ViewVisibilityUtils (its member isTrue) is Kotlin's `value == true` on a Boolean?, i.e.
// kotlin.jvm.internal.Intrinsics.areEqual(value, true); it hands on to the real library (the first commit names it so).
package com.google.android.gms.internal.measurement;

public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {
    }

    /** True only for Boolean.TRUE; null and false give false. */
    public static boolean isTrue(Boolean value) {
        // areEqual checks for null and then calls equals, so any Boolean holding true counts, not
        // only the Boolean.TRUE instance.
        return kotlin.jvm.internal.Intrinsics.areEqual(value, Boolean.TRUE);
    }
}
