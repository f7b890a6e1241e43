/*
 * Mutable one-byte box that RowLayout shares across its TableLayoutter.layoutRow calls.
 */
package layout;

public final class ByteHolder {

    public byte value;

}
