/*
 * Defers a call to Widgets.InfoTile until a composer is available. The constructor keeps text,
 * label, the color and background longs, a style, a click callback and flags. invoke replays them
 * with the composer it receives, passing flags combined with 1 by OR through I.d_2.U, and returns
 * Unit.INSTANCE.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledTextBlock implements Function2<Object, Object, Object> {

    public final String text;
    public final String label;
    public final long color;
    public final long background;
    public final g0.f_2 textStyle;
    public final Function0 onClick;
    public final int flags;

    public StyledTextBlock(String text, String label, long color, long background, g0.f_2 textStyle, Function0 onClick, int flags) {
        this.text = text;
        this.label = label;
        this.color = color;
        this.background = background;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        ((Integer) obj2).intValue();
        Widgets.InfoTile(this.text, this.label, this.color, this.background, this.textStyle, this.onClick, composer, I.d_2.U(this.flags | 1));
        return Unit.INSTANCE;
    }
}
