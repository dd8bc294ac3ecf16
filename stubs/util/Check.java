// Stand-in for an R8 merged-statics class (util.Check). Members from several libraries; each says what it is.
// createRequestBody: OkHttp's RequestBody.create(String, MediaType), working replacement handed on to okhttp3.
// throwIllegalState: Compose's throwIllegalStateException, working replacement.
package util;

public class Check {
    /** OkHttp RequestBody.create: the text as UTF-8 (or the type's charset). */
    public static D0.d_2 createRequestBody(String content, d2.MediaType type) {
        return new D0.d_2(okhttp3.RequestBody.create(content, type == null ? null : type.real));
    }

    /** Compose throwIllegalStateException: a failed check. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
