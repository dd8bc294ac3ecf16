// Stand-in for kotlinx.coroutines.CoroutineScope under the R8 name U1.x_2.
// Working replacement: it is the real CoroutineScope; chain CoroutineScope <- U1.x_2 <- Z1.c_2 <- coroutines.Scope
// <- scopes.ContextScope.
package U1;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
