// Stands in for foundation BringIntoViewParent as the file names it (app.scroll.RelocationRequester): plain stand-in;
// nothing scrolls, so a request completes at once.
package app.scroll;

public class RelocationRequester {
    public Object dispatchRelocation(Object rect, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
