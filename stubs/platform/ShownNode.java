// Stand-in support class (plain stand-in, no library counterpart): one node of what the screen shows in the
// Compose stand-in. Composer.emit/beginNode add these; ComposeView keeps the root and prints or acts on it.
package platform;

import java.util.ArrayList;
import java.util.List;

public class ShownNode {
    public String kind;
    public String text;
    public String label;
    public boolean enabled = true;
    public Object value;
    public Object onClick;
    public Object onValueChange;
    public final List<ShownNode> children = new ArrayList<>();

    public ShownNode(String kind) {
        this.kind = kind;
    }

    /** Appends this node and its children as indented lines, one node per line. */
    public void print(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(kind);
        if (text != null) out.append(" \"").append(text).append('"');
        if (label != null) out.append(" [").append(label).append(']');
        if (value != null) out.append(" = ").append(value);
        if (onClick != null) out.append(" (click)");
        if (!enabled) out.append(" (disabled)");
        out.append('\n');
        for (ShownNode child : children) child.print(out, depth + 1);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, 0);
        return out.toString();
    }
}
