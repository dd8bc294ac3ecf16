// Stand-in for kotlin.Result.Failure under the plain name core.Failure.
// Working replacement: a link of the chain result.Failure <- core.Failure <- x1.h_2.
package core;

public abstract class Failure extends result.Failure {
}
