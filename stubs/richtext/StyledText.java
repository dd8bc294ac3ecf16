// Stands in for Compose UI text AnnotatedString (richtext.StyledText; `a` is its text): plain stand-in, styles dropped.
package richtext;

public class StyledText {
    public final String a;

    public StyledText(String text) {
        this.a = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyledText && ((StyledText) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
