/*
 * A stateless static helper; only start is weighted here, so callers scale the end by fraction
 * before passing it.
 */
package geometry;

/**
 * Line arithmetic for the signature board. interpolate gives the coordinate of the point that lies
 * the given fraction of the way from a start coordinate towards an end coordinate, with the end
 * already scaled by that fraction: (whole - fraction) * start + scaledEnd. With whole 1, fraction
 * 0.25, start 10 and end 50 (scaled 12.5) it gives 20.
 */
public final class LineMath {
    private LineMath() {
    }

    public static float interpolate(int whole, float fraction, float start, float scaledEnd) {
        // whole is promoted to float: with whole 2, fraction 0.5, start 4 and scaledEnd 3, it
        // gives 9.
        return (whole - fraction) * start + scaledEnd;
    }
}
