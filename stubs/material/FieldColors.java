// Stands in for material3 TextFieldColors under the name material.FieldColors (one chain with F.x1_2): plain stand-in.
package material;

public class FieldColors extends F.x1_2 {
}
