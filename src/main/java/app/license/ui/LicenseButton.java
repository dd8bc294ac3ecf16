package app.license.ui;

import kotlin.Unit;

/**
 * Holds SliderRow arguments and replays them with the composer passed in.
 */
public final class LicenseButton implements K1.e_2 {

    public final String text;
    public final String tag;
    public final float weight;
    public final Q1.a_2 icon;
    public final K1.c_2 onClick;
    public final int flags;

    public LicenseButton(String text, String tag, float weight, Q1.a_2 icon, K1.c_2 onClick, int flags) {
        this.text = text;
        this.tag = tag;
        this.weight = weight;
        this.icon = icon;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        ((Integer) obj2).intValue();
        // flags | 1 forces the lowest bit on before I.d_2.U.
        Widgets.SliderRow(this.text, this.tag, this.weight, this.icon, this.onClick, composer, I.d_2.U(this.flags | 1));
        return Unit.INSTANCE;
    }
}
