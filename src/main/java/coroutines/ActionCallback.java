package coroutines;

/**
 * The callbacks of U1.r_2 under the name their callers use.
 */
public class ActionCallback extends U1.r_2 {
    public ActionCallback(int kind) {
        super(kind);
    }
}
