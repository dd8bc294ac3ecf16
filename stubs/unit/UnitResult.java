// Stand-in for kotlin.Unit under the plain name unit.UnitResult.
// Working replacement: INSTANCE is the one shared Unit object x1.l_2.a.
package unit;

public interface UnitResult {
    UnitResult INSTANCE = x1.l_2.a;
}
