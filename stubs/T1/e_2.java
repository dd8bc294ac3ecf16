// Stand-in for the seed lambda of kotlin.text.Regex.findAll under the R8 name T1.e_2: the first match from start.
// Working replacement handed on to kotlin.text.Regex.find.
package T1;

import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<Object> {
    private final Regex regex;
    private final String input;
    private final int start;

    public e_2(Regex regex, String input, int start) {
        this.regex = regex;
        this.input = input;
        this.start = start;
    }

    @Override
    public Object invoke() {
        return regex.find(input, start);
    }
}
