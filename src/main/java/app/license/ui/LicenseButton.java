/*
 * Captures six values at construction and, on each invoke, forwards them with the given composer
 * to Widgets.SliderRow, returning Unit.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds SliderRow arguments and replays them with the composer passed in.
 */
public final class LicenseButton implements Function2<Object, Object, Object> {

    public final String text;
    public final String tag;
    public final float weight;
    public final Q1.a_2 icon;
    public final Function1 onClick;
    public final int flags;

    public LicenseButton(String text, String tag, float weight, Q1.a_2 icon, Function1 onClick, int flags) {
        this.text = text;
        this.tag = tag;
        this.weight = weight;
        this.icon = icon;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast throws ClassCastException. Its value
        // is unboxed and then discarded, so only flags, not the caller's int, reaches SliderRow.
        I.p_2 composer = (I.p_2) obj;
        ((Integer) obj2).intValue();
        // flags | 1 forces the lowest bit on before I.d_2.U.
        Widgets.SliderRow(this.text, this.tag, this.weight, this.icon, this.onClick, composer, I.d_2.U(this.flags | 1));
        return Unit.INSTANCE;
    }
}
