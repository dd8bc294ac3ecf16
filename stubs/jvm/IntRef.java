// Stand-in for kotlin.jvm.internal.Ref.IntRef under the plain name jvm.IntRef (a captured, writable local).
// Working replacement: the real Ref classes are final, so this holds its own public element field.
package jvm;

public final class IntRef {
    public int element;
}
