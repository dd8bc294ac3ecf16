// Stand-in for an R8 merged-statics class (support.Check). Members from several libraries; each says what it is.
// createRequestBody: OkHttp's RequestBody.create(String, MediaType), working replacement handed on to okhttp3.
// throwIllegalState / throwPrecondition: Compose's precondition throwers, working replacements.
package support;

public class Check {
    /** OkHttp RequestBody.create: the text as UTF-8 (or the type's charset). */
    public static D0.d_2 createRequestBody(String content, d2.MediaType type) {
        return new D0.d_2(okhttp3.RequestBody.create(content, type == null ? null : type.real));
    }

    /** Compose throwIllegalStateException: a failed check. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose checkPrecondition's thrower: a failed precondition is an illegal state. */
    public static void throwPrecondition(String message) {
        throw new IllegalStateException(message);
    }
}
