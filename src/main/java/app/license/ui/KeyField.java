/*
 * Draws the license key text field. It reads the current key from keyValue, builds a shape with
 * w.e_2.a(14) and colours from Palette.Accent and Palette.Highlight, and passes them to z0_2.a
 * with full width and the key placeholder. The change handler is a KeyInputHandler in mode 0, so
 * each edit stores upper-cased text in keyValue and clears errorState.
 */
package app.license.ui;

import F.s0_2;
import F.x1_2;
import F.z0_2;

import androidx.compose.foundation.layout.FillElement;

import theme.Palette;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyField implements Function2<Object, Object, Object> {

    public final I.d0_2 keyValue;
    public final I.d0_2 errorState;

    public KeyField(I.d0_2 keyValue, I.d0_2 errorState) {
        this.keyValue = keyValue;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // When the low two bits of the flag argument equal 2 and B() returns true, only P() is
        // called and no field is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            I.d0_2 state = this.keyValue;
            String str = (String) state.getValue();
            w.d_2 shape = w.e_2.a(14);
            x1_2 fieldColors = s0_2.c(Palette.Accent, Palette.Accent, Palette.Highlight, composer);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.U(305690159);
            Object remembered = composer.K();
            // A new handler is created only when K returns the I.l_2.a marker, and it is then
            // passed to e0; otherwise the object K returned is used as the handler.
            if (remembered == I.l_2.a) {
                remembered = new KeyInputHandler(state, this.errorState, 0);
                composer.e0(remembered);
            }
            Function1 onChange = (Function1) remembered;
            composer.p(false);
            z0_2.a(str, onChange, fillWidth, false, false, null, null, LicenseSingletons.keyFieldPlaceholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, fieldColors, composer, 12583344, 12582912, 0, 1965944);
        }
        return x1.l_2.a;
    }
}
