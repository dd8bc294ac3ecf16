// Stands in for androidx.compose.ui.platform.ComposeView (plain stand-in, no drawing or measuring): a View that
// composes its content when attached, keeps the tree of ShownNodes the pass recorded and recomposes when a state
// the pass read is written. For the launcher and tests it prints the tree and acts on nodes found by text.
package platform;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.CompositionLocal;

public class ComposeView extends View {
    private final I.p_2 composer = new I.p_2();
    private Function2<Object, Object, ?> content;
    private ShownNode root = new ShownNode("Root");

    public ComposeView(Context context) {
        super(context);
    }

    /** The stand-in has one composition per view; a parent context is not needed. */
    public void setParentCompositionContext(Object parent) {
    }

    @SuppressWarnings("unchecked")
    public void setContent(Function2<?, ?, ?> content) {
        this.content = (Function2<Object, Object, ?>) content;
        if (isAttachedToWindow()) recompose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }

    /** Runs a pass now and keeps the tree it recorded. */
    public void recompose() {
        HashMap<CompositionLocal, Object> locals = new HashMap<>();
        Context context = getContext();
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context);
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a,
                context.getResources().getConfiguration());
        locals.put(Locals.LAYOUT_DIRECTION, unit.Direction.Ltr);
        locals.put(Locals.LIFECYCLE_OWNER, Locals.lifecycleOwner(this));
        ShownNode fresh = new ShownNode("Root");
        composer.compose(content, fresh, locals, this::recompose);
        root = fresh;
    }

    public ShownNode root() {
        if (content != null && (composer.isInvalid() || root.children.isEmpty())) recompose();
        return root;
    }

    public String dump() {
        return root().toString();
    }

    /** The first node whose text or label equals text, else the first whose text or label contains it. */
    public ShownNode find(String text) {
        List<ShownNode> path = path(text);
        return path == null ? null : path.get(path.size() - 1);
    }

    /** Runs onClick of the matching node or of its nearest ancestor that has one. */
    public void click(String text) {
        ShownNode node = nearest(text, true);
        if (node == null) throw new IllegalArgumentException("nothing to click at \"" + text + "\"\n" + dump());
        ((Function0<?>) node.onClick).invoke();
        composer.recomposeIfInvalid();
    }

    /** Flips a switch or checkbox: onValueChange(!value) where there is one, else runs onClick. */
    public void toggle(String text) {
        ShownNode node = nearest(text, false);
        if (node == null) click(text);
        else call(node, !Boolean.TRUE.equals(node.value));
    }

    /** Types value into the text field whose label (or nearby text) matches. */
    public void type(String label, String value) {
        call(nearest(label, false), value);
    }

    /** Moves the slider whose label (or nearby text) matches to value. */
    public void slide(String label, float value) {
        call(nearest(label, false), value);
    }

    private void call(ShownNode node, Object value) {
        if (node == null) throw new IllegalArgumentException("no value control at the text\n" + dump());
        ((Function1<Object, ?>) node.onValueChange).invoke(value);
        composer.recomposeIfInvalid();
    }

    /**
     * Walks from the match up: the first node with onClick (click), or with onValueChange (else); a value control
     * may also sit beside its caption (a row holding a text and a switch), so each ancestor's subtree is searched
     * too. For toggle, a clickable ancestor ends the walk (null: click it instead).
     */
    private ShownNode nearest(String text, boolean click) {
        List<ShownNode> path = path(text);
        if (path == null) throw new IllegalArgumentException("no node shows \"" + text + "\"\n" + dump());
        for (int i = path.size() - 1; i >= 0; i--) {
            ShownNode node = path.get(i);
            if (click) {
                if (node.onClick != null) return node;
                continue;
            }
            ShownNode found = withValue(node);
            if (found != null) return found;
            if (node.onClick != null) return null;
        }
        return null;
    }

    private static ShownNode withValue(ShownNode node) {
        if (node.onValueChange != null) return node;
        for (ShownNode child : node.children) {
            ShownNode found = withValue(child);
            if (found != null) return found;
        }
        return null;
    }

    private List<ShownNode> path(String text) {
        List<ShownNode> path = new ArrayList<>();
        if (search(root(), text, true, path) || search(root, text, false, path)) return path;
        return null;
    }

    private static boolean search(ShownNode node, String text, boolean exact, List<ShownNode> path) {
        path.add(node);
        if (matches(node.text, text, exact) || matches(node.label, text, exact)) return true;
        for (ShownNode child : node.children) {
            if (search(child, text, exact, path)) return true;
        }
        path.remove(path.size() - 1);
        return false;
    }

    private static boolean matches(String shown, String text, boolean exact) {
        return shown != null && (exact ? shown.equals(text) : shown.contains(text));
    }
}
