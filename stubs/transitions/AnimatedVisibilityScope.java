// Stands in for Compose animation AnimatedVisibilityScope under the name transitions.AnimatedVisibilityScope (one
// chain with l.t_2; INSTANCE is the receiver AnimatedVisibility hands its content): plain stand-in.
package transitions;

public class AnimatedVisibilityScope implements l.t_2 {
    public static final AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope();
}
