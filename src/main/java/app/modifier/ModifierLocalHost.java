/*
 * Tracks modifier-local consumers for one owner view and finds which of them a key change reaches.
 * collectSubtreeConsumers walks the modifier nodes below a given node with an explicit stack. It
 * gathers consumers that read the key and does not descend past nodes that provide that key
 * themselves. scheduleInvalidation queues a single task on the owner's pending task list, guarded
 * by the scheduled flag.
 */
package app.modifier;

import collection.NodeVector;

import java.util.HashSet;

import layout.AggregateNode;
import layout.LocalConsumerNode;
import layout.NodeTraversal;

import node.ModifierNode;

import platform.HoverView;

import source.ModifierLocalSource;

import support.Check;

import task.ScheduleTask;

public final class ModifierLocalHost {
    public final HoverView owner;
    public final NodeVector consumers;
    public final NodeVector providerKeys;
    public final NodeVector pendingNodes;
    public final NodeVector observedKeys;
    /**
     * Set once a task is queued; while it stays true, further scheduleInvalidation calls return
     * without queuing.
     */
    public boolean scheduled;

    public ModifierLocalHost(HoverView owner) {
        this.owner = owner;
        this.consumers = new NodeVector(new LocalConsumerNode[16]);
        this.providerKeys = new NodeVector(new LocalKey[16]);
        this.pendingNodes = new NodeVector(new s0.D[16]);
        this.observedKeys = new NodeVector(new LocalKey[16]);
    }

    // Collects the consumers below the node that read the key; a branch stops at a node that provides the key.
    public static void collectSubtreeConsumers(ModifierNode modifierNode, LocalKey key, HashSet hashSet) {
        ModifierNode root = modifierNode.node;
        if (root.isAttached) {
            // An explicit stack keeps deep trees off the call stack, and popping from the end
            // makes the walk depth-first.
            NodeVector nodeVector = new NodeVector(new ModifierNode[16]);
            ModifierNode firstChild = root.child;
            // The walk starts from the root's direct child when there is one, otherwise from
            // whatever NodeTraversal.addChildren pushes for the root.
            if (firstChild == null) {
                NodeTraversal.addChildren(nodeVector, root);
            } else {
                nodeVector.add(firstChild);
            }
            outer:
            while (nodeVector.isNotEmpty()) {
                ModifierNode current = (ModifierNode) nodeVector.removeAt(nodeVector.size - 1);
                // A node whose aggregateChildKindSet lacks bit 32 is not searched; only its
                // children are pushed at the end.
                if ((current.aggregateChildKindSet & 32) != 0) {
                    for (ModifierNode chainNode = current; chainNode != null; chainNode = chainNode.child) {
                        if ((chainNode.kindSet & 32) != 0) {
                            NodeVector branches = null;
                            ModifierNode node = chainNode;
                            while (node != null) {
                                if (node instanceof ModifierLocalReader) {
                                    ModifierLocalReader reader = (ModifierLocalReader) node;
                                    // A reader is collected only if it is a LocalConsumerNode
                                    // whose element is a ModifierLocalSource and whose readKeys
                                    // contain the key. The HashSet drops repeats.
                                    if ((reader instanceof LocalConsumerNode) && (((LocalConsumerNode) reader).element instanceof ModifierLocalSource) && ((LocalConsumerNode) reader).readKeys.contains(key)) {
                                        hashSet.add(reader);
                                    }
                                    // A node that provides the key itself shadows everything below
                                    // it. continue outer drops the pending branches and skips
                                    // pushing current's children, so consumers under it are not
                                    // collected.
                                    if (reader.getProvider().matchesKey(key)) {
                                        continue outer;
                                    }
                                } else if ((node.kindSet & 32) != 0 && (node instanceof AggregateNode)) {
                                    // Delegates with bit 32 are counted. With exactly one, the
                                    // walk moves straight to it without using branches; with two
                                    // or more, the current pick and each further delegate go onto
                                    // branches; with none, the next branch is popped.
                                    int count = 0;
                                    for (ModifierNode delegate = ((AggregateNode) node).delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 32) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    branches.add(node);
                                                    node = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // NodeTraversal.pop supplies the next pending branch, and the
                                // inner walk ends when it returns null.
                                node = NodeTraversal.pop(branches);
                            }
                        }
                    }
                }
                NodeTraversal.addChildren(nodeVector, current);
            }
            return;
        }
        Check.throwIllegalState("visitSubtreeIf called on an unattached node");
        throw null;
    }

    public final void scheduleInvalidation() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        // The task is added only if an equal one is not already in the owner's list, which is a
        // second guard besides scheduled.
        ScheduleTask task = new ScheduleTask(26, this);
        NodeVector pendingTasks = this.owner.pendingTasks;
        if (!pendingTasks.contains(task)) {
            pendingTasks.add(task);
        }
    }
}
