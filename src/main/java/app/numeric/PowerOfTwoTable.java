/*
 * Static table of powers of two as BigInteger, indexed by the number of bits being rounded off.
 */
package app.numeric;

import java.math.BigInteger;

public abstract class PowerOfTwoTable {
    /** POWERS_OF_TWO[i] == 2^(i-1)，用于舍入 */
    public static final BigInteger[] POWERS_OF_TWO;

    static {
        // Index 0 stays null; indexes 1 to 32 hold 1 to 2^31.
        POWERS_OF_TWO = new BigInteger[33];
        long val = 1L;
        for(int i=1;i<POWERS_OF_TWO.length;i++) {

            POWERS_OF_TWO[i] = BigInteger.valueOf(val);
            val = val << 1;
        }
    }
}
