// Bridge: util.math.TableInterpolation is the table lookup of androidx.compose.ui.unit.fontscaling.FontScaleConverterTable (Companion.lookupAndInterpolate); it hands on to the real library (the first commit names it so).
package util.math;

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable;

public final class TableInterpolation {
    private TableInterpolation() {
    }

    /**
     * Looks value up in sourceValues and interpolates the matching targetValues (linear between table
     * points, extrapolated past the ends), as FontScaleConverterTable does: a table built with
     * (sourceValues, targetValues) converts sp to dp with exactly this lookup.
     */
    public static float interpolate(float value, float[] sourceValues, float[] targetValues) {
        // Builds a new table on every call. With sources {10, 20} and targets {15, 30}, 15 becomes
        // 22.5, 25 becomes 37.5 and 5 becomes 7.5.
        return new FontScaleConverterTable(sourceValues, targetValues).convertSpToDp(value);
    }
}
