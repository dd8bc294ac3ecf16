// Stands in for a material-icons holder (renamed k0.c_2) caching one built ImageVector: plain stand-in.
package k0;

public final class c_2 {
    public static g0.f_2 a_3;
}
