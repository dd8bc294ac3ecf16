// Stand-in for an R8 merged-statics class (a.a_2). Members from several libraries; each says what it is.
// C: OkHttp's MediaType.get, working replacement handed on to okhttp3. D (a material-icons getter) and k
// (Modifier.clip) are Compose's, plain stand-ins: nothing is drawn or clipped.
package a;

public class a_2 {
    /** OkHttp MediaType.get: the media type of the text; throws if it is not one. */
    public static d2.MediaType C(String text) {
        return new d2.MediaType(okhttp3.MediaType.get(text));
    }

    /** A material-icons getter (the AROUND banner's); the glyph is not known here, so the vector has no name. */
    public static g0.f_2 D() {
        return new vector.VectorIcon(null);
    }

    /** Modifier.clip(shape): nothing is drawn, so the modifier is unchanged. */
    public static U.o_2 k(Object modifier, Object shape) {
        return (U.o_2) modifier;
    }
}
