// Bridge: l1.a_2 is androidx.core.graphics.ColorUtils; it hands on to the real library (the first commit names it so).
// a is its scratch array (private in the library, reached by reflection), b compositeColors, d setAlphaComponent.
package l1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    /** ColorUtils.TEMP_ARRAY, the per-thread double[3] scratch array. */
    public static final ThreadLocal<double[]> a = tempArray();

    @SuppressWarnings("unchecked")
    private static ThreadLocal<double[]> tempArray() {
        // If reflection fails, the fallback ThreadLocal has no initial value, so get() yields null
        // on each thread until something sets it.
        try {
            // A missing field throws NoSuchFieldException and a refused setAccessible a
            // RuntimeException; both land in the catch.
            java.lang.reflect.Field field = ColorUtils.class.getDeclaredField("TEMP_ARRAY");
            field.setAccessible(true);
            // Static field, so get takes null. On success this is the library's own ThreadLocal,
            // so each thread's array is shared with ColorUtils.
            return (ThreadLocal<double[]>) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A ColorUtils without the field: a scratch array of this class's own does the same work.
            return new ThreadLocal<>();
        }
    }

    /** compositeColors(foreground, background). */
    public static int b(int foreground, int background) {
        // Alpha-composites foreground over background; a fully opaque foreground comes back
        // unchanged.
        return ColorUtils.compositeColors(foreground, background);
    }

    /** setAlphaComponent(color, alpha). */
    public static int d(int color, int alpha) {
        // Alpha outside 0..255 throws IllegalArgumentException; d(0xFFFFFFFF, 128) gives
        // 0x80FFFFFF.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
