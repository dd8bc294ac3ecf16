// Stand-in for OkHttp's MediaType type/subtype pattern under the plain name http.Patterns. Working replacement:
// the same pattern as d2.MediaType.c.
package http;

import java.util.regex.Pattern;

public class Patterns {
    public static final Pattern typePattern = d2.MediaType.c;
}
