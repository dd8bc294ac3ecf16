// Stands in for the Compose runtime's emptyThreadMap under the spelling threadmap.ThreadValueMaps (working
// replacement).
package threadmap;

public class ThreadValueMaps {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);
}
