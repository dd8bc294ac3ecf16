/*
 * Defers a call to Widgets.ToggleRow until a composer is available. The constructor stores every
 * argument. invoke passes them on unchanged, except that flags is combined with 1 by OR and then
 * run through I.d_2.U.
 */
package app.license.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LicenseTextField implements Function2<Object, Object, Object> {

    public final String label;
    public final String value;
    public final boolean enabled;
    public final Function1 onChange;
    public final String placeholder;
    public final int flags;
    public final int mask;

    public LicenseTextField(String label, String value, boolean enabled, Function1 onChange, String placeholder, int flags, int mask) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
        this.placeholder = placeholder;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        ((Integer) obj2).getClass();
        Widgets.ToggleRow(this.label, this.value, this.enabled, this.onChange, this.placeholder, composer, I.d_2.U(this.flags | 1), this.mask);
        return x1.l_2.a;
    }
}
