/*
 * Recipient identifier of the kek kind keyed by a byte array; matching, equality and hashing all
 * work on the array contents.
 */
package Ub;

import java.util.Arrays;

public final class e_2 extends n_2
{
    public final byte[] b;

    @Override
    public final boolean match(Object selector)
    {
        // Only a byte array with equal contents matches; null or any other type gives false.
        if (selector instanceof byte[]) {
            byte[] other = (byte[]) selector;
            return Arrays.equals(b, other);
        }
        return false;
    }

    @Override
    public final Object clone()
    {
        // The copy shares the same array, because the constructor stores the reference it is
        // given.
        return new e_2(b);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof e_2)) {
            return false;
        }
        return Arrays.equals(b, ((e_2)obj).b);
    }

    @Override
    public final int hashCode()
    {
        return rb.l_2.E(b);
    }

    public e_2(byte[] params)
    {
        super(org.bouncycastle.cms.RecipientId.kek);
        b = params;
    }
}
