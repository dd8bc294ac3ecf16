// Stand-in for an R8 merged-statics class (N1.a_2). Members from several libraries; each says what it is.
// Only the AndroidX core member is here so far; its Compose members (F, I, J icon getters, Y, c0) belong to the
// Compose stand-ins.
package N1;

import androidx.core.app.NotificationCompat;

public class a_2 {
    /** NotificationCompat.Builder.limitCharSequenceLength, working replacement handed on to androidx.core. */
    public static CharSequence S(CharSequence text) {
        return Limits.limit(text);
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
