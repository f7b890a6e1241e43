/*
 * Decimal result of BinaryFloat: an integer digit string, a decimal exponent and a 24-bit binary
 * fraction left over below the integer part. normalize rounds the fraction into the digits and
 * keeps them under 10^15. toString prints the digits as d.ddd…, followed by the fraction's decimal
 * digits.
 */
package app.numeric;

import app.common.ObjectPrinter;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class DecimalFloat {
    public static final BigDecimal TWO_POW_24 = new BigDecimal(BigInteger.ONE.shiftLeft(24));
    /**
     * 十进制有效数字
     */
    public final long digits;
    public final int fraction; // 0 <= fraction < 2^24
    /** assumed decimal exponent*/
    public final int exponent;

    public DecimalFloat(int frac, int e, long fullDigits) {
        digits = fullDigits;
        fraction = frac;
        exponent = e;
    }

    // 按小数部分四舍五入，超过15位时舍去最后一位
    public final DecimalFloat normalize() {
        // A fraction of 2^23 or more is at least one half, so the digits round up: 999999999999999
        // with fraction 2^23 becomes 10^15, which the next step turns into 10^14 with the exponent
        // one higher.
        long normalDigit = digits + (fraction >= 1<<23 ? 1 : 0);
        int newExp = exponent;
        // At 10^15 or more, the value is divided by 10, truncating, and the exponent goes up by
        // one.
        if(normalDigit < 1_000_000_000_000_000L) {
            return new DecimalFloat(0, newExp, normalDigit);
        }
        normalDigit /= 10;
        return new DecimalFloat(0, newExp + 1, normalDigit);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ObjectPrinter.appendHeader(DecimalFloat.class, sb, " [");
        String str = String.valueOf(digits);
        sb.append(str.charAt(0)).append('.').append(str.substring(1)).append(' ');;
        // Dividing by a power of two always gives a finite decimal, so divide needs no rounding
        // mode; substring(2) drops the leading "0.".
        sb.append(fraction == 0 ? "0" : new BigDecimal(fraction).divide(TWO_POW_24).toString().substring(2));
        sb.append("E").append(exponent+14).append("]");
        return sb.toString();
    }
}
