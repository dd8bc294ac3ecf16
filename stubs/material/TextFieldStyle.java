// Stands in for material3 OutlinedTextFieldDefaults under the name material.TextFieldStyle: plain stand-in.
package material;

public final class TextFieldStyle {
    public static final TextFieldStyle INSTANCE = new TextFieldStyle();

    public static FieldColors colors(long focused, long unfocused, long other, runtime.Composer composer) {
        return F.s0_2.c(focused, unfocused, other, composer);
    }
}
