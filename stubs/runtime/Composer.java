// Stands in for androidx.compose.runtime.Composer (plain stand-in, no drawing): the one composer behind every
// spelling (runtime.Composer <- runtime.UiComposer <- I.p_2). It keeps groups and remembered slots between
// passes, answers changed checks, serves composition locals and records a tree of platform.ShownNode.
// Every pass re-runs the whole root content (nothing is skipped), so the node tree is rebuilt each time.
package runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import platform.ShownNode;

public class Composer {
    /** Composer.Empty: what rememberedValue() answers for a slot not written yet. */
    public static final Object EMPTY = new I.X_2(0);
    /** The composer running a pass on this thread (state reads subscribe it). */
    public static Composer current;

    public boolean inserting;
    public int compoundKeyHash;

    /** Something that wants to hear when its slot or group leaves the composition (effects). */
    public interface Remembered {
        void forget();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final int savedHash;
        final ArrayList<Group> newChildren = new ArrayList<>();
        int slot;
        int child;

        Frame(Group group, boolean inserting, int savedHash) {
            this.group = group;
            this.inserting = inserting;
            this.savedHash = savedHash;
        }
    }

    private Group root = new Group(0);
    private boolean composedOnce;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<ShownNode> nodes = new ArrayList<>();
    private int lastRead = -1;
    protected LocalMapImpl locals = new LocalMapImpl(new HashMap<>());
    private volatile boolean invalid;
    private boolean composing;
    private Runnable onInvalidate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Scope of the effects this composition launches; cancelled (and replaced) by dispose(). */
    public CoroutineScope scope = newScope();

    /** Keeps the spelled fields of subclasses (O, P, compoundHash) equal to inserting/compoundKeyHash. */
    protected void sync() {
    }

    // ---- pass driver (used by platform.ComposeView) ----

    /** Runs one pass of content into rootNode, with rootLocals as the outermost composition locals. */
    public void compose(Function2<Object, Object, ?> content, ShownNode rootNode,
            HashMap<CompositionLocal, Object> rootLocals, Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
        invalid = false;
        Composer previous = current;
        current = this;
        composing = true;
        frames.clear();
        nodes.clear();
        nodes.add(rootNode);
        locals = new LocalMapImpl(rootLocals);
        frames.add(new Frame(root, !composedOnce, 0));
        inserting = !composedOnce;
        compoundKeyHash = 0;
        lastRead = -1;
        sync();
        try {
            content.invoke(this, 0);
            while (frames.size() > 1) endGroup();
            finish(frames.remove(0));
            composedOnce = true;
        } finally {
            composing = false;
            current = previous;
        }
    }

    /** A state this composition read was written: schedule a new pass on the main looper. */
    public void invalidate() {
        if (invalid) return;
        invalid = true;
        mainHandler.post(this::recomposeIfInvalid);
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void recomposeIfInvalid() {
        if (invalid && !composing && onInvalidate != null) onInvalidate.run();
    }

    /** Leaves the composition: every remembered effect is forgotten and the effect scope cancelled. */
    public void dispose() {
        forget(root);
        root = new Group(0);
        composedOnce = false;
        CoroutineScopeKt.cancel(scope, null);
        scope = newScope();
    }

    private static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    // ---- groups ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    public void startReplaceableGroup(int key) {
        Frame parent = top();
        Group group = null;
        if (!parent.inserting) {
            ArrayList<Group> old = parent.group.children;
            for (int i = parent.child; i < old.size(); i++) {
                if (old.get(i).key == key) {
                    for (int j = parent.child; j < i; j++) forget(old.get(j));
                    group = old.get(i);
                    parent.child = i + 1;
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) group = new Group(key);
        parent.newChildren.add(group);
        frames.add(new Frame(group, fresh, compoundKeyHash));
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        inserting = fresh;
        lastRead = -1;
        sync();
    }

    /** endGroup(false) ends a replace group; endGroup(true) ends a node (its ShownNode and its group). */
    public void endGroup(boolean node) {
        if (node) endNode();
        endGroup();
    }

    void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        finish(frame);
        compoundKeyHash = frame.savedHash;
        inserting = top().inserting;
        lastRead = -1;
        sync();
    }

    private void finish(Frame frame) {
        if (!frame.inserting) {
            ArrayList<Group> old = frame.group.children;
            for (int i = frame.child; i < old.size(); i++) forget(old.get(i));
            ArrayList<Object> slots = frame.group.slots;
            while (slots.size() > frame.slot) forgetValue(slots.remove(slots.size() - 1));
        }
        frame.group.children = frame.newChildren;
    }

    public void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.newChildren.addAll(frame.group.children.subList(frame.child, frame.group.children.size()));
        frame.child = frame.group.children.size();
    }

    /** Nothing is skipped: every pass runs every body, so the tree is whole. */
    public boolean getSkipping() {
        return false;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame frame = top();
        if (frame.inserting || frame.slot >= frame.group.slots.size()) {
            lastRead = -1;
            return EMPTY;
        }
        lastRead = frame.slot;
        return frame.group.slots.get(frame.slot++);
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top();
        if (lastRead >= 0) {
            Object old = frame.group.slots.set(lastRead, value);
            if (old != value) forgetValue(old);
        } else {
            frame.group.slots.add(frame.slot++, value);
        }
        lastRead = -1;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    private static void forget(Group group) {
        for (Object value : group.slots) forgetValue(value);
        for (Group child : group.children) forget(child);
    }

    private static void forgetValue(Object value) {
        if (value instanceof Remembered) ((Remembered) value).forget();
    }

    // ---- nodes ----

    public void startReusableNode() {
        startReplaceableGroup(125);
    }

    public void createNode(s0.n_2 factory) {
        ShownNode node = (ShownNode) factory.invoke();
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
    }

    /** The tree is rebuilt on each pass, so a reused node is a fresh one too. */
    public void useNode() {
        beginNode("Layout");
    }

    /** Stand-in entry for widgets: adds a leaf under the current parent and returns it. */
    public ShownNode emit(String kind) {
        ShownNode node = new ShownNode(kind);
        nodes.get(nodes.size() - 1).children.add(node);
        return node;
    }

    /** Stand-in entry for widgets: a container; what is composed until endNode() lands inside it. */
    public ShownNode beginNode(String kind) {
        ShownNode node = emit(kind);
        nodes.add(node);
        return node;
    }

    public void endNode() {
        nodes.remove(nodes.size() - 1);
    }

    /** The node being filled now (its setters and modifiers annotate it). */
    public ShownNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        return locals.read((CompositionLocal) local);
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    /** CompositionLocalProvider: content runs with one more provided value. */
    public void provide(Object provided, Object content, int changed) {
        CompositionLocal.Provided value = (CompositionLocal.Provided) provided;
        LocalMapImpl outer = locals;
        HashMap<CompositionLocal, Object> inner = new HashMap<>(outer.values);
        inner.put(value.local, value.value);
        locals = new LocalMapImpl(inner);
        startReplaceableGroup(201);
        try {
            ((Function2<Object, Object, ?>) content).invoke(this, changed >> 3 & 14);
        } finally {
            endGroup();
            locals = outer;
        }
    }

    /** The map of provided composition locals (one object under every map spelling). */
    public static final class LocalMapImpl implements I.o0_2 {
        final HashMap<CompositionLocal, Object> values;

        LocalMapImpl(HashMap<CompositionLocal, Object> values) {
            this.values = values;
        }

        Object read(CompositionLocal local) {
            if (values.containsKey(local)) return values.get(local);
            Function0<?> factory = local.defaultFactory;
            return factory == null ? null : factory.invoke();
        }
    }
}
