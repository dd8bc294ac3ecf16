// Stand-in for OkHttp's Protocol enum (renamed d2.Protocol). Working replacement: constants map by name onto
// okhttp3.Protocol (see q_2 and OkHttpClient); HTTP_2 is here because okhttp's default protocols include it.
package d2;

public enum Protocol {
    HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE
}
