/*
 * Holds, for one n, two approximations: 10^n as a truncated 5^n times a power of two, and 10^−n as
 * an 80-bit reciprocal of 5^n times a power of two. ScaledValue uses them to scale by powers of
 * ten.
 */
package app.numeric;

import java.math.BigInteger;

public final class PowerOfFiveEntry {
    public static final BigInteger FIVE = new BigInteger("5");
    public static final PowerOfFiveEntry[] CACHE = new PowerOfFiveEntry[350];

    /** 5^n 截断后的尾数，至多68位 */
    public final BigInteger truncated;

    /** truncated * 2^power 约等于 10^n */
    public final int power;

    /** reciprocal * 2^reciprocalShift 约等于 10^-n */
    public final int reciprocalShift;

    /** 5^n 的倒数，精度为80比特 */
    public final BigInteger reciprocal;

    public PowerOfFiveEntry(int powerOfFive) {
        BigInteger bigPower = FIVE.pow(powerOfFive);  //5^n
        int bigBitLen = bigPower.bitLength();

        final int bitsRequired = 80;
        // For n = 1, 2^83 / 5 has 81 bits, so it is shifted right by 1 and reciprocalShift is −(3
        // − 1 + 1 + 80) = −83, giving about 10^−1.
        BigInteger bigPower2 = BigInteger.ONE.shiftLeft(bigBitLen + bitsRequired);
        BigInteger maybeReciprocal = bigPower2.divide(bigPower);
        int reciprocalBitLen = maybeReciprocal.bitLength();
        int reciprocalShiftLen = reciprocalBitLen - bitsRequired;
        this.reciprocal = maybeReciprocal.shiftRight(reciprocalShiftLen);
        this.reciprocalShift = -(bigBitLen - reciprocalShiftLen + powerOfFive + bitsRequired);

        int bitsRemaining = bigPower.bitLength() - 68;
        if (bitsRemaining > 0) {
            this.power = powerOfFive + bitsRemaining;//5**pow*2**pow = 10**pow
            this.truncated = bigPower.shiftRight(bitsRemaining);
        } else {
            this.power = powerOfFive;
            this.truncated = bigPower;
        }
    }
}
