// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration (semantics.SemanticConfig): plain stand-in,
// a map of properties that iterates over its entries.
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticConfig implements Iterable<Map.Entry> {
    public final LinkedHashMap<Object, Object> props = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) props.entrySet().iterator();
    }
}
