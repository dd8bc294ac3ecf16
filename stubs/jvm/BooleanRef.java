// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the plain name jvm.BooleanRef (a captured, writable local).
// Working replacement: the real Ref classes are final, so this holds its own public element field.
package jvm;

public final class BooleanRef {
    public boolean element;
}
