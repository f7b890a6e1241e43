/*
 * Mutable holder for a kind byte, a char span from start to end, and four edge coordinates.
 */
package tree;

public final class TreeData {
	public byte kind;
	public char[] text;
	public int start;
	public int end;
	public int left;
	public int top;
	public int right;
	public int bottom;
}
