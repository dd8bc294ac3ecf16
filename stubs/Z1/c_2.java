// Stand-in for kotlinx.coroutines.CoroutineScope under the R8 name Z1.c_2.
// Working replacement: a link of the CoroutineScope chain (see U1.x_2).
package Z1;

public interface c_2 extends U1.x_2 {
}
