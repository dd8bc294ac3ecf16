// Stand-in for kotlin.jvm.functions.Function1 under the plain name functions.Callback1.
// Working replacement: a link of the Function1 chain (see functions.OneArgFunction).
package functions;

public interface Callback1 extends OneArgFunction {
}
