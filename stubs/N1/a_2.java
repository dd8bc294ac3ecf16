// Stand-in for an R8 merged-statics class (N1.a_2). Members from several libraries; each says what it is.
// S is AndroidX core's (working replacement); F, I, J (material-icons getters), Y (rememberScrollState) and c0
// (Modifier.verticalScroll) are Compose's (plain stand-ins: nothing scrolls, the icons carry no drawing).
package N1;

import androidx.core.app.NotificationCompat;

public class a_2 {
    /** NotificationCompat.Builder.limitCharSequenceLength, working replacement handed on to androidx.core. */
    public static CharSequence S(CharSequence text) {
        return Limits.limit(text);
    }

    /** A material-icons getter (the error banner's); the glyph is not known here, so the vector has no name. */
    public static g0.f_2 F() {
        return new vector.VectorIcon(null);
    }

    /** The chevron icon (iconset.IconSet's). */
    public static g0.f_2 I() {
        return iconset.IconSet.chevron();
    }

    /** A material-icons getter (the slow-network banner's); no name, as F. */
    public static g0.f_2 J() {
        return new vector.VectorIcon(null);
    }

    /** rememberScrollState(): the scroll position, which stays 0 here. */
    public static Object Y(I.p_2 composer) {
        return new runtime.StateValue(0);
    }

    /** Modifier.verticalScroll(state): nothing scrolls, so the modifier is unchanged. */
    public static U.o_2 c0(Object modifier, Object state) {
        return (U.o_2) modifier;
    }

    /** Reaches the builder's protected static helper; never instantiated. */
    private abstract static class Limits extends NotificationCompat.Builder {
        private Limits() {
            super(null, (String) null);
        }

        static CharSequence limit(CharSequence text) {
            return limitCharSequenceLength(text);
        }
    }
}
