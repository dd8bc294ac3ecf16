/*
 * Returns a copy of a DubConfig with one String field set to the stored text: the second argument
 * for mode 0, the nineteenth and last for any other mode.
 */
package app.license.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.language.DubConfig;

public final class TextUpdater implements Function1<Object, Object> {

    public final String text;

    public final int mode;

    public TextUpdater(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                DubConfig it = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 524285 clears only bit 1 (value 2), so only the second argument replaces a
                // field.
                return DubConfig.copy$default(it, null, text, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, null, false, false, null, 524285);
            default:
                DubConfig s = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(s, "s");
                // Mask 262143 has bits 0 to 17 set and bit 18 clear, so only the final argument
                // takes text.
                return DubConfig.copy$default(s, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, null, false, false, text, 262143);
        }
    }
}
