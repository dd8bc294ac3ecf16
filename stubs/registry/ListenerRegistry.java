// Stand-in for Compose's SaveableStateRegistry as the merged SafDocumentStore reads it (registry.ListenerRegistry):
// working replacement of its provider map, the lists of providers under each key.
package registry;

import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry {
    public final Map<Object, Object> listeners = new HashMap<>();
}
