// Stands in for a runtime int constant holder as I.b_2 (plain stand-in): b is read before a long state is made
// and never used; 0 stands for it.
package I;

public class b_2 {
    public static final int b = 0;
}
