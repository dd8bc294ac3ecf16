// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (plain stand-in):
// a = LocalConfiguration, b = LocalContext; platform.ComposeView provides both.
package androidx.compose.ui.platform;

public class AndroidCompositionLocals_androidKt {
    public static final I.V0_2 a = new I.V0_2(null);
    public static final I.V0_2 b = new I.V0_2(null);

    public static I.V0_2 getLocalConfiguration() {
        return a;
    }

    public static I.V0_2 getLocalContext() {
        return b;
    }
}
