package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

/**
 * Small callbacks merged into one class; kind picks the case. 3 writes a note concept as an
 * Obsidian link, [[concept]]. 8 turns a regex match into the range of its characters. Any other
 * kind does nothing, and a caller that needs its own case overrides invoke.
 */
public class ActionCallback implements Function1 {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                return "[[" + value + "]]";
            case 8:
                IntRange range = ((MatchResult) value).getRange();
                return new Q1.d_2(range.getFirst(), range.getLast());
            default:
                return Unit.INSTANCE;
        }
    }
}
