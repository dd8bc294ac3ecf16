// Stand-in for kotlin.NoWhenBranchMatchedException under the plain name coroutines.NoWhenBranchException.
// Working replacement: it is the real exception.
package coroutines;

public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
