// Stand-in for kotlin.Result.Failure under the plain name result.Failure.
// Working replacement: kotlin.Result.Failure is final, so the renamed failures form their own chain
// result.Failure <- core.Failure <- x1.h_2; every failure the stand-ins make is an x1.h_2.
package result;

public abstract class Failure {
}
