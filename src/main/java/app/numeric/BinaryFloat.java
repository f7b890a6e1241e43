/*
 * Converts a double's raw IEEE 754 bits into a 64-bit binary mantissa and an exponent, then into a
 * DecimalFloat. toDecimal estimates a decimal exponent and scales by that power of ten through
 * ScaledValue. It then applies at most one more factor of ten to bring the binary exponent into a
 * narrow band. Finally it rounds the mantissa back to 64 bits and splits it into an integer part
 * and a 24-bit fraction.
 */
package app.numeric;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class BinaryFloat {
    public static final BigInteger MANTISSA_MASK = BigInteger.valueOf(0xFFFFFFFFFFFFFL);  //低52位全为“1”
    public static final BigInteger HIDDEN_BIT = BigInteger.valueOf(0x10000000000000L);   //等价于 0x0010 0000 0000 0000 (第53位为“1”)
    /**
     * digits represented in this form: mantissa * 2^exponent
     * where mantissa has exactly 64 bits
     * <br/>此数表示为：mantissa * 2^exponent  mantissa具备准确的64位
     * <p></p>
     * mantissa:64bit
     */
    public final BigInteger mantissa;//仅仅64位
    public final int exponent;

    /**
     * Requires a 64-bit mantissa with its top bit set; any other bit length throws.
     */
    public BinaryFloat(BigInteger mantissa, int expoent){
        if (mantissa.bitLength() != 64) {  //检验mantissa是否保持64位
            throw new IllegalArgumentException("bad bit length");
        }
        this.mantissa = mantissa;
        this.exponent = expoent;
    }
    public BinaryFloat(long rawBits) {//rawBits:原IEEE二进制形式
        // The arithmetic shift keeps the sign bit, so a negative input yields a negative
        // rawExponent; the later 0x7FF mask then keeps only the exponent, and the sign is dropped.
        int rawExponent = (int) (rawBits >> 52);   //提取 双精度符号位+双精度指数位
        long rawMantissa = rawBits & 0xFFFFFFFFFFFFFL;  //提取 双精度尾数
        if (rawExponent == 0) { //如果 符号位与指数位均为0 （次正规数）
            BigInteger bigMantissa = BigInteger.valueOf(rawMantissa);
            int leadingOneBitIx = 64 - bigMantissa.bitLength(); //左移使最高位“1”落在第64位
            int indexedLeadingOneBitIx;
            // Moves a subnormal's highest 1 up to bit 63. The shift count is taken off the
            // exponent, and the biased exponent here is always 0.
            bigMantissa = bigMantissa.shiftLeft(leadingOneBitIx);
            indexedLeadingOneBitIx = rawExponent & 0x7FF;
            this.exponent = indexedLeadingOneBitIx - 1023 - leadingOneBitIx; //左移的位数从指数中扣除
            this.mantissa = bigMantissa;
        } else {  //否则补上隐藏位
            rawMantissa |= 0x10000000000000L;   //包括进隐藏位1
            this.mantissa = BigInteger.valueOf(rawMantissa).shiftLeft(11);  //+11个0，凑足64位
            this.exponent = ((rawExponent & 0x7FF) - 1023);
        }
    }
    /**
     * 获得其十进制形式。
     */
    public DecimalFloat toDecimal() {
        final BigDecimal mOriginal = DecimalFloat.TWO_POW_24;
        int binaryExponent = this.exponent;
        int decExp;
        // 估算十进制指数，315653 / 2^20 约等于 log10(2)
        if (binaryExponent <= 49 && binaryExponent >= 46) {
            // With e = 46 the formula below gives −1 ((15·2^20 − 315653·46) >> 20 is 1), so the
            // band 46 to 49 is set to 0 directly.
            decExp = 0;
        } else {
            // 15728640 is 15·2^20, so decExp = −floor(15 − e·log10 2). For e = 0 this gives −15,
            // and the value is then scaled by 10^15.
            decExp = -(15728640 - 315653 * binaryExponent >> 20);
        }
        ScaledValue ruler2 = new ScaledValue();
        ruler2.mantissa = this.mantissa;
        ruler2.exponent = binaryExponent;
        if (decExp != 0) {
            ruler2.multiplyPowerOfFive(-decExp);
        }
        // 调整到64位规范化后的二进制指数落在[47,49]之内
        switch (ruler2.mantissa.bitLength() + ruler2.exponent - 64) {
            // The band 47 to 48 stays as it is. Cases 44 to 45, and 46 at or below the bound, are
            // multiplied by 10 with decExp one lower. Case 50, and 49 at or above the limit, are
            // divided by 10 with decExp one higher. Any other value throws.
            case 46:
                if (ruler2.mantissa.compareTo(ScaledValue.LOG_SCALE_CONSTANT.shiftLeft(ruler2.mantissa.bitLength() - 64)) > 0) {
                    break;
                }
            case 44:
            case 45:
                ruler2.multiplyPowerOfFive(1);
                decExp--;
                break;
            case 47:
            case 48:
                break;
            case 49:
                if (ruler2.mantissa.compareTo(ScaledValue.LOG_SCALE_LIMIT.shiftLeft(ruler2.mantissa.bitLength() - 64)) < 0) {
                    break;
                }
            case 50:
                ruler2.multiplyPowerOfFive(-1);
                decExp++;
                break;
            default:
                throw new IllegalStateException("Bad binary exp " + (ruler2.mantissa.bitLength() + ruler2.exponent - 64) + ".");
        }
        // 四舍五入到准确的64位
        int bitCnt = ruler2.mantissa.bitLength();
        int bitsNeedToDrop = bitCnt - 64;
        if (bitsNeedToDrop != 0) {
            if (bitsNeedToDrop < 0) {
                throw new IllegalStateException("Not enough precision");
            }
            ruler2.exponent += bitsNeedToDrop;
            if (bitsNeedToDrop > 32) {
                // Rounds the count down to a multiple of 32 while keeping at least one bit to
                // drop: 70 drops 64 first and then 6, and 64 drops 32 and then 32. At most 32 bits
                // remain, which fits POWERS_OF_TWO.
                int wholeWordsToDrop = (bitsNeedToDrop - 1) & 0xFFFFE0;   //先整32位地舍去
                ruler2.mantissa = ruler2.mantissa.shiftRight(wholeWordsToDrop);
                bitsNeedToDrop -= wholeWordsToDrop;
                bitCnt -= wholeWordsToDrop;
            }
            if (bitsNeedToDrop < 1) {
                throw new IllegalStateException();
            }
            BigInteger mantissaPlusRounding;
            if (bitsNeedToDrop < 1) {
                mantissaPlusRounding = ruler2.mantissa;
            } else {
                // Adding 2^(n−1), half of the unit being dropped, rounds half up before the shift.
                mantissaPlusRounding = ruler2.mantissa.add(PowerOfTwoTable.POWERS_OF_TWO[bitsNeedToDrop]);
            }
            ruler2.mantissa = mantissaPlusRounding;
            // A carry can lengthen the number by one bit, so one more bit is dropped and the
            // exponent is raised.
            if (mantissaPlusRounding.bitLength() > bitCnt) {  //进位后多出一位
                bitsNeedToDrop++;
                ruler2.exponent++;
            }
            ruler2.mantissa = ruler2.mantissa.shiftRight(bitsNeedToDrop);
        }
        // With exponent e, the top e + 1 bits are the integer part. The 63 − e bits below them
        // move up by e − 39 to form the high bits of a 24-bit fraction; for example, e = 47 puts
        // 16 fraction bits at bits 8 to 23.
        int missingUnderBits = ruler2.exponent - 39;
        int fracPart = ruler2.mantissa.intValue() << missingUnderBits & 0xFFFF80;
        long longValue = ruler2.mantissa.shiftRight(63 - ruler2.exponent).longValue();  //整数部分
        return new DecimalFloat(fracPart, decExp, longValue);
    }

}
