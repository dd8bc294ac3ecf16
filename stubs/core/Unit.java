// Stand-in for kotlin.Unit under the plain name core.Unit.
// Working replacement: INSTANCE is the one shared Unit object x1.l_2.a.
package core;

public interface Unit {
    Object INSTANCE = x1.l_2.a;
}
