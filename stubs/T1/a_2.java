// Stand-in for kotlin.text.Charsets under the R8 name T1.a_2. Both fields are read where Kotlin's default
// charset applies (String(bytes), toByteArray()), which is UTF-8.
// Working replacement handed on to kotlin.text.Charsets.
package T1;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.UTF_8;
}
