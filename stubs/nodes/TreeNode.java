// Stands in for androidx.compose.ui.node.LayoutNode as a tree root (nodes.TreeNode): plain stand-in.
package nodes;

public class TreeNode {
    /** Owner of the tree (only onChangesApplied is used). */
    public interface Owner {
        void onChangesApplied();
    }

    public Owner owner;

    public void clearChildren() {
    }
}
