// Stand-in for kotlin.Unit under the R8 name x1.l_2 (a = INSTANCE).
// Working replacement: kotlin.Unit is a final object, so this name and result.Done share one object of their own:
// x1.l_2.a == result.Done.INSTANCE.
package x1;

public final class l_2 implements result.Done {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
