// Stands in for material3 OutlinedTextFieldDefaults.colors (renamed F.s0_2; material.TextFieldStyle uses it): plain
// stand-in, nothing is drawn.
package F;

public final class s0_2 {
    public static material.FieldColors c(long focused, long unfocused, long other, runtime.Composer composer) {
        return new material.FieldColors();
    }
}
