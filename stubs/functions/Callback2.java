// Stand-in for kotlin.jvm.functions.Function2 under the plain name functions.Callback2.
// Working replacement: a link of the Function2 chain (see functions.TwoArgFunction).
package functions;

public interface Callback2 extends TwoArgFunction {
}
