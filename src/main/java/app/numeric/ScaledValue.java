/*
 * Mutable value, mantissa × 2^exponent, that BinaryFloat.toDecimal uses to multiply or divide by
 * powers of ten. Each product is cut back so the mantissa stays under 104 bits.
 */
package app.numeric;

import java.math.BigInteger;

public final class ScaledValue {
    /** 64位规范化指数为46时的下界 */
    public static final BigInteger LOG_SCALE_CONSTANT = new BigInteger("0B5E620F47FFFE666", 16);
    /** 64位规范化指数为49时的上界 */
    public static final BigInteger LOG_SCALE_LIMIT = new BigInteger("0E35FA9319FFFE000", 16);




    /**
     * mantissa and exponent represented in this form: mantissa * 2^exponent
     * <br/>表示为这种形式： mantissa * 2^exponent
     * <p></p>
     * doesn't have to have 64 bits
     * <br/>尾数，可以没有准确的64位
     */
    public BigInteger mantissa;
    public int exponent;

    public final void multiplyPowerOfFive(int scaleInMultiplier) {

        int powerOfFiveNeeded = Math.abs(scaleInMultiplier);

        // Entries are built on first use and cached; |n| must be below 350, the cache size, or the
        // lookup throws ArrayIndexOutOfBoundsException.
        PowerOfFiveEntry tableEntry = PowerOfFiveEntry.CACHE[powerOfFiveNeeded];

        if (tableEntry == null) {
            tableEntry = new PowerOfFiveEntry(powerOfFiveNeeded);
            PowerOfFiveEntry.CACHE[powerOfFiveNeeded] = tableEntry;
        }

        if (scaleInMultiplier < 0) { // ÷
            multiplyScaled(tableEntry.reciprocal, tableEntry.reciprocalShift);
        } else { // ×
            multiplyScaled(tableEntry.truncated, tableEntry.power);
        }
    }
    /**
     * high precision multiply
     */
    public final void multiplyScaled(BigInteger value, int newScale) {
        mantissa = mantissa.multiply(value);
        exponent += newScale;

        int bitsAboveLong = mantissa.bitLength() - 72;   //有多余位
        // Drops whole 32-bit words beyond 72 bits: a 110-bit mantissa is 38 bits over, so 32 bits
        // are dropped, leaving 78. A mantissa under 104 bits is left alone.
        int downShift = bitsAboveLong & ~0x1F;
        if (downShift > 0) {  //按32位的整数倍舍去低位
            mantissa = mantissa.shiftRight(downShift);
            exponent += downShift;
        }
    }
}
