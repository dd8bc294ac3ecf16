// Stands in for foundation BringIntoViewResponder (scrolling.ScrollResponder): plain stand-in, a type only.
package scrolling;

public interface ScrollResponder {
}
