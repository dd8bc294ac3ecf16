// Stand-in for the next-function lambda of kotlin.text.Regex.findAll under the R8 name T1.f_2 (l = INSTANCE).
// Working replacement handed on to kotlin.text.MatchResult.next.
package T1;

import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<Object, Object> {
    public static final f_2 l = new f_2();

    @Override
    public Object invoke(Object match) {
        return ((MatchResult) match).next();
    }
}
