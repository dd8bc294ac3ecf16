// Stand-in for kotlinx.coroutines.CoroutineScope under the plain name coroutines.Scope.
// Working replacement: a link of the CoroutineScope chain (see U1.x_2).
package coroutines;

public interface Scope extends Z1.c_2 {
}
