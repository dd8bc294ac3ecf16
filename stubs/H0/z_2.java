// Stands in for Compose UI text input TextFieldValue (renamed H0.z_2): plain stand-in, text plus packed selection.
package H0;

public final class z_2 {
    public final richtext.StyledText a;
    public final long b;

    public z_2(String text, long selection) {
        this.a = new richtext.StyledText(text);
        this.b = selection;
    }
}
