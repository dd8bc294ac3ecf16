package coroutines;

/**
 * The callbacks of U1.r_2 under the name their callers use.
 */
public class CardWrapperCallback extends U1.r_2 {
    public CardWrapperCallback(int kind) {
        super(kind);
    }
}
