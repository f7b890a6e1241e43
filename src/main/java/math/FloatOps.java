// Bridge: math.FloatOps is an R8 outline of float arithmetic from the code it compiled; it does that work in plain Java
// (the first commit names it so).
package math;

public final class FloatOps {
    private FloatOps() {
    }

    /** (a - b) * c + d */
    public static float subtractMultiplyAdd(float a, float b, float c, float d) {
        // For example, a=5, b=3, c=2, d=1 gives (5-3)*2+1 = 5; each step rounds to float.
        return (a - b) * c + d;
    }
}
