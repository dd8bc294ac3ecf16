// Stand-in for an R8 merged-statics class (a.a_2). Members from several libraries; each says what it is.
// C: OkHttp's MediaType.get, working replacement handed on to okhttp3.
package a;

public class a_2 {
    /** OkHttp MediaType.get: the media type of the text; throws if it is not one. */
    public static d2.MediaType C(String text) {
        return new d2.MediaType(okhttp3.MediaType.get(text));
    }
}
