// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the plain name jvm.FloatRef (a captured, writable local).
// Working replacement: the real Ref classes are final, so this holds its own public element field.
package jvm;

public final class FloatRef {
    public float element;
}
