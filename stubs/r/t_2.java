// Stands in for foundation ColumnScope (renamed r.t_2; layout.CardScope implements it): plain stand-in, a type only.
package r;

public interface t_2 {
}
