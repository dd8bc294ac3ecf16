// Stand-in for kotlin.reflect.KProperty under the R8 name R1.d_2 (element type of $$delegatedProperties arrays).
// Plain stand-in: only the type is used; it is the real KProperty.
package R1;

public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
