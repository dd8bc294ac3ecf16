/*
 * Lets a modifier node read a local by walking up from its parent toward the root. It returns the
 * value of the first ancestor reader whose provider matches the key, or the key's default when
 * none does. The node's own provider is never consulted, and getProvider defaults to EmptyLocal,
 * so readers that do not override it are passed over.
 */
package app.modifier;

import chain.CoordinatorLink;

import collection.NodeVector;

import context.CoroutineContexts;

import kotlin.jvm.functions.Function0;

import layout.AggregateNode;
import layout.NodeTraversal;
import layout.OwnerNode;

import node.ModifierNode;

import support.Check;

public interface ModifierLocalReader extends LocalLookup, s0.l_2 {
    @Override
    default Object findLocal(LocalKey key) {
        // The node must be attached; reading from a detached node throws before any walk starts.
        ModifierNode node = ((ModifierNode) this).node;
        if (!node.isAttached) {
            Check.throwPrecondition("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!node.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        ModifierNode currentAncestor = node.parent;
        s0.D lookupCoordinator = NodeTraversal.requireHost(this);
        while (lookupCoordinator != null) {
            // Ancestors in this coordinator are searched only when its head node's
            // aggregateChildKindSet has bit 32; otherwise the search moves on to the next
            // coordinator without visiting them.
            if ((((ModifierNode) lookupCoordinator.y.head).aggregateChildKindSet & 32) != 0) {
                while (currentAncestor != null) {
                    if ((currentAncestor.kindSet & 32) != 0) {
                        ModifierNode modifierNode = currentAncestor;
                        NodeVector nodeVector = null;
                        while (modifierNode != null) {
                            if (modifierNode instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) modifierNode;
                                // The nearest provider wins, so farther ancestors that provide the
                                // same key are never reached.
                                if (reader.getProvider().matchesKey(key)) {
                                    return reader.getProvider().getValueFor(key);
                                }
                            } else if ((modifierNode.kindSet & 32) != 0 && (modifierNode instanceof AggregateNode)) {
                                // This uses the same delegate handling as collectSubtreeConsumers:
                                // one matching delegate is followed directly, and several are
                                // pushed onto nodeVector and popped one at a time.
                                int count = 0;
                                for (ModifierNode delegate = ((AggregateNode) modifierNode).delegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            modifierNode = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (modifierNode != null) {
                                                nodeVector.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            modifierNode = NodeTraversal.pop(nodeVector);
                        }
                    }
                    currentAncestor = currentAncestor.parent;
                }
            }
            // Takes the next coordinator from lookupCoordinator and resumes at the tail node of
            // its link. When either one is null, the walk ends after this pass.
            lookupCoordinator = lookupCoordinator.t();
            if (lookupCoordinator != null) {
                CoordinatorLink link = lookupCoordinator.y;
                if (link != null) {
                    currentAncestor = (OwnerNode) link.tail;
                    continue;
                }
            }
            currentAncestor = null;
        }
        // No provider was found, so the key's function is invoked for the default value, and it
        // runs again on every such lookup.
        return ((Function0) key.key).invoke();
    }

    default CoroutineContexts getProvider() {
        return EmptyLocal.INSTANCE;
    }
}
