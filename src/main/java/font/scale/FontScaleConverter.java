/*
 * Converts between sp and dp by interpolating over two parallel lookup tables of equal, nonzero
 * length. Each direction hands the input to TableInterpolation with the source table first and the
 * target table second, so one pair of tables serves both ways. Equality, hashing and toString all
 * go by array contents.
 */
package font.scale;

import java.util.Arrays;

import util.math.TableInterpolation;

public final class FontScaleConverter implements ScaleConverter {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * The arrays are kept by reference, not copied, so later edits by the caller change
     * conversions, equality and hash.
     */
    public FontScaleConverter(float[] from, float[] to) {
        if (from.length != to.length || from.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        fromSpValues = from;
        toDpValues = to;
    }

    @Override
    public float convertDpToSp(float dp) {
        return TableInterpolation.interpolate(dp, toDpValues, fromSpValues);
    }

    @Override
    public float convertSpToDp(float sp) {
        return TableInterpolation.interpolate(sp, fromSpValues, toDpValues);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof FontScaleConverter)) return false;

        return Arrays.equals(fromSpValues, ((FontScaleConverter) other).fromSpValues) &&
                Arrays.equals(toDpValues, ((FontScaleConverter) other).toDpValues);
    }

    public int hashCode() {
        int result = Arrays.hashCode(fromSpValues);
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    public String toString() {
        String fromSpStr = Arrays.toString(fromSpValues);
        String toDpStr = Arrays.toString(toDpValues);
        return "FontScaleConverter{" + "fromSpValues=" + fromSpStr + ", toDpValues=" + toDpStr + "}";
    }
}
