/*
 * Receives a new text value and writes into the key and error holders, choosing its behaviour from
 * mode. KeyField installs it with mode 0.
 */
package app.license.ui;

import java.util.Locale;

public final class KeyInputHandler implements K1.c_2 {

    public final int mode;
    public final I.d0_2 keyState;
    public final I.d0_2 errorState;

    public KeyInputHandler(I.d0_2 keyState, I.d0_2 errorState, int mode) {
        this.mode = mode;
        this.keyState = keyState;
        this.errorState = errorState;
    }

    @Override
    public final Object i(Object obj) {
        int mode = this.mode;
        String str = (String) obj;
        // mode 0 upper-cases the input and clears the second state; other modes trim it and mark it as edited
        switch (mode) {
        case 0:
                L1.j_2.e(str, "it");
                // For example, typing "ab12" stores "AB12" in keyState and null in errorState.
                // Locale.ROOT keeps the result the same whatever the device language.
                String upperCase = str.toUpperCase(Locale.ROOT);
                L1.j_2.d(upperCase, "toUpperCase(...)");
                this.keyState.setValue(upperCase);
                this.errorState.setValue(null);
                return x1.l_2.a;
            // Every mode other than 0 takes this branch, storing ValidationIdle.INSTANCE rather
            // than null in errorState.
            default:
                L1.j_2.e(str, "it");
                this.keyState.setValue(T1.h_2.w0(str).toString());
                this.errorState.setValue(ValidationIdle.INSTANCE);
                return x1.l_2.a;
        }
    }
}
