// Stands in for Compose animation EnterExitTransitionKt (fadeIn/expandVertically, fadeOut/shrinkVertically with
// defaults): plain stand-in, nothing animates.
package transitions;

public final class Transitions {
    public static EnterTransition defaultEnter() {
        return new EnterTransition();
    }

    public static EnterTransition enterWith(Object spec, int mask) {
        return new EnterTransition();
    }

    public static ExitTransition defaultExit() {
        return new ExitTransition();
    }

    public static ExitTransition exitWith(Object spec, int mask) {
        return new ExitTransition();
    }
}
