// Stands in for Compose animation AnimatedVisibilityScope (renamed l.t_2; transitions.AnimatedVisibilityScope
// implements it): plain stand-in, a type only.
package l;

public interface t_2 {
}
