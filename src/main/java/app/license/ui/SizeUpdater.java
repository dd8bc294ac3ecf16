/*
 * Returns a copy of a DubConfig with one float field set to the stored scale: the fifth argument
 * when mode is 0, the eighth for any other mode.
 */
package app.license.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.language.DubConfig;

public final class SizeUpdater implements Function1<Object, Object> {

    public final float scale;

    public final int mode;

    public SizeUpdater(float scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                DubConfig it = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 524271 clears only bit 4 (value 16), so only the fifth argument takes
                // scale.
                return DubConfig.copy$default(it, null, null, null, false, scale, false, false, 0.0f, false, false, false, false, false, false, false, null, false, false, null, 524271);
            default:
                DubConfig it2 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Mask 524159 clears only bit 7 (value 128), so only the eighth argument takes
                // scale.
                return DubConfig.copy$default(it2, null, null, null, false, 0.0f, false, false, scale, false, false, false, false, false, false, false, null, false, false, null, 524159);
        }
    }
}
