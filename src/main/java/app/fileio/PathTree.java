/*
 * Builds a tree of TreeNode and LeafNode objects over items kept in source.b, and the first of
 * those items becomes the root. processEntries walks an entry iterator depth first. It registers
 * every node it creates in source.b, in the parent item through f, and in the parent's children
 * list and name map. Leaf entries also add a PagePart to entries, with the start position resolved
 * through primary or secondary.
 */
package app.fileio;

import Y7.o_2;
import Y7.p_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PathTree {

    public static final p_2 LOG = o_2.a(PathTree.class);

    public ArrayList entries;
    public N7.a_2 index;
    public TreeNode root;
    public D7.c_2 source;

    /**
     * With rethrow true, a close failure surfaces as a RuntimeException wrapping the IOException;
     * otherwise the exception is only printed and the caller continues.
     */
    public static void closeQuietly(FileInputStream stream, boolean rethrow) {
        if (stream.markSupported()) {
        }

        try {
            stream.close();
        } catch (IOException e) {
            if (rethrow) {
                throw new RuntimeException(e);
            } else {
                e.printStackTrace();
            }
        }

    }


    public final TreeNode getRoot() {
        // Created on the first call and reused afterwards; source must already be non-null by
        // then.
        if (this.root == null) {
            D7.c_2 source = this.source;
            this.root = new TreeNode((P7.d_2) source.b.get(0), null, this);
        }
        return this.root;
    }

    // Groups become nested nodes (filled recursively), all other entries become leaf nodes.
    public final void processEntries(Q7.e_2 primary, Q7.e_2 secondary, Iterator iterator, TreeNode parentNode, int offset) {
        while (iterator.hasNext()) {
            P7.c_2 entry = (P7.c_2) iterator.next();
            String name = entry.a();
            // A null parentNode means top level, so those entries attach to the root.
            TreeNode parent = parentNode == null ? this.getRoot() : parentNode;
            if (entry.b()) {
                P7.a_2 group = new P7.a_2(name);
                PathTree tree = parent.tree;
                TreeNode child = new TreeNode(group, parent, tree);
                tree.source.b.add(group);
                ((P7.a_2) parent.item).f(group);
                parent.children.add(child);
                parent.childrenByName.put(name, child);
                // The child is fully linked into its parent before recursion, so nested entries
                // find their parent already registered; the same primary, secondary and offset are
                // passed down unchanged.
                child.setLabel(entry.h);
                processEntries(primary, secondary, ((P7.a_2) entry).l.iterator(), child, offset);
            } else {
                int start = entry.i.b;
                int end = entry.j.b;
                PagePart part;
                // e() decides which of the two objects resolves the start position; offset is
                // passed through unchanged in both branches.
                if (entry.e()) {
                    part = new PagePart(name, primary.f(start, offset), end);
                } else {
                    part = new PagePart(name, secondary.f(start, offset), end);
                }
                P7.b_2 leaf = part.leaf;
                LeafNode leafNode = new LeafNode(leaf, parent);
                ((P7.a_2) parent.item).f(leaf);
                PathTree tree = parent.tree;
                tree.entries.add(part);
                tree.source.b.add(leaf);
                parent.children.add(leafNode);
                // Leaves are keyed by leaf.a, while groups are keyed by the entry name.
                parent.childrenByName.put(leaf.a, leafNode);
            }
        }
    }
}
