// Stands in for material3 TextFieldColors (renamed F.x1_2; material.FieldColors extends it): plain stand-in.
package F;

public class x1_2 {
}
