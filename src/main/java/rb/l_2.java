// Bridge: rb.l_2 is BouncyCastle's org.bouncycastle.util.Arrays (a merged holder of static helpers); it hands on to the real library (the first commit names it so).
// Only the members that the compiled code calls.
package rb;

public final class l_2 {
    private l_2() {
    }

    /** org.bouncycastle.util.Arrays.hashCode(byte[]) (KEKRecipientId, Ub.e_2). */
    public static int E(byte[] data) {
        // Hashes the array's contents rather than its identity, so equal byte arrays give equal
        // values; a null array gives 0.
        return org.bouncycastle.util.Arrays.hashCode(data);
    }
}
