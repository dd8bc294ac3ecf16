// Stand-in for kotlin.jvm.functions.Function3 under the plain name functions.Callback3.
// Working replacement: a link of the Function3 chain (see functions.ThreeArgFunction).
package functions;

public interface Callback3 extends ThreeArgFunction {
}
