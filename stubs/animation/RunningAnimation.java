// Stands in for a running Compose animation's value holder (animation.RunningAnimation; `current` is its State):
// plain stand-in, nothing animates.
package animation;

public final class RunningAnimation {
    public final I.U0_2 current;

    public RunningAnimation(I.U0_2 current) {
        this.current = current;
    }
}
