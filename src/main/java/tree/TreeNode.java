/*
 * Node holding an array of TreeData children, plus index, flags, depth and count fields.
 */
package tree;

public final class TreeNode {
    public short index = -1;
    public byte flags;
    public byte depth;
    public int childCount;
    public TreeData[] children;
	
	public final TreeData getChild(int index) {
		// An index at or past the array's length gives null. A negative index still throws, and so
		// does a null array.
		if (index < children.length) {
			return children[index];
		}
		return null;
	}
}
