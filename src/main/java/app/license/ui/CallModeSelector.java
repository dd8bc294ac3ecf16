/*
 * Maps a DubConfig to a copy whose view mode is PHONE when mode is 0 and AROUND for any other
 * value, keeping every other field.
 */
package app.license.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.language.ViewMode;

import app.language.DubConfig;

public final class CallModeSelector implements Function1<Object, Object> {

    public final int mode;

    public CallModeSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        DubConfig it = (DubConfig) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 524283 has all 19 low bits set except bit 2 (value 4), so only the third argument,
        // the view mode, replaces a field.
        return DubConfig.copy$default(it, null, null, mode == 0 ? ViewMode.PHONE : ViewMode.AROUND, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, null, false, false, null, 524283);
    }
}
