// Stand-in for kotlin.Unit under the R8 name x1.l_2 (a = INSTANCE).
// Working replacement: kotlin.Unit is a final object, so the renamed Units share this one object instead:
// x1.l_2.a == core.Unit.INSTANCE == core.UnitValue.INSTANCE == unit.UnitResult.INSTANCE == result.Done.INSTANCE.
package x1;

public final class l_2 implements core.Unit, core.UnitValue, unit.UnitResult, result.Done {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
