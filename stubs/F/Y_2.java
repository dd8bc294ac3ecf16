// Stands in for a foundation bring-into-view request target (renamed F.Y_2): plain stand-in, a type only.
package F;

public class Y_2 {
}
