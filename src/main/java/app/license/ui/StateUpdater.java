/*
 * Turns the stored boolean into a DubConfig update: invoke copies the given config and changes the
 * field picked by mode. The last copy argument is a mask over the 19 arguments in which each
 * cleared bit marks an argument that replaces its field and each set bit keeps the old value.
 * Modes 0, 4 and 5 change more than one field; any mode outside 0 to 10 uses the default branch.
 */
package app.license.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.language.DubConfig;

public final class StateUpdater implements Function1<Object, Object> {
    public final boolean enabled;

    public final int mode;

    public StateUpdater(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                DubConfig it1 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it1, "it");
                boolean z = this.enabled;
                // Turning this on clears the two options that cannot be combined with it
                return DubConfig.copy$default(it1, null, null, null, z, 0.0f, false, false, 0.0f, false, false, false, false, !z && it1.liteMode, !z && it1.shadowMode, false, null, false, false, null, 511991);
            case 1:
                DubConfig it2 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Mask 524255 clears only bit 5 (value 32): the sixth argument takes enabled.
                return DubConfig.copy$default(it2, null, null, null, false, 0.0f, this.enabled, false, 0.0f, false, false, false, false, false, false, false, null, false, false, null, 524255);
            case 2:
                DubConfig it3 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Mask 524223 clears only bit 6 (value 64): the seventh argument takes enabled.
                return DubConfig.copy$default(it3, null, null, null, false, 0.0f, false, this.enabled, 0.0f, false, false, false, false, false, false, false, null, false, false, null, 524223);
            case 3:
                DubConfig it4 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Mask 524031 clears only bit 8 (value 256): the ninth argument takes enabled.
                return DubConfig.copy$default(it4, null, null, null, false, 0.0f, false, false, 0.0f, this.enabled, false, false, false, false, false, false, null, false, false, null, 524031);
            case 4:
                DubConfig it5 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Mask 516031 clears bits 6 and 13 (64 + 8192): the fourteenth argument, fed from
                // shadowMode in mode 0, takes enabled, and the seventh is forced true whatever
                // enabled is.
                return DubConfig.copy$default(it5, null, null, null, false, 0.0f, false, true, 0.0f, false, false, false, false, false, this.enabled, false, null, false, false, null, 516031);
            case 5:
                DubConfig it6 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Mask 520127 clears bits 6 and 12 (64 + 4096): the thirteenth argument, fed from
                // liteMode in mode 0, takes enabled, and the seventh is again forced true.
                return DubConfig.copy$default(it6, null, null, null, false, 0.0f, false, true, 0.0f, false, false, false, false, this.enabled, false, false, null, false, false, null, 520127);
            case 6:
                DubConfig it7 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Mask 523775 clears only bit 9 (value 512): the tenth argument.
                return DubConfig.copy$default(it7, null, null, null, false, 0.0f, false, false, 0.0f, false, this.enabled, false, false, false, false, false, null, false, false, null, 523775);
            case 7:
                DubConfig it8 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                // Mask 507903 clears only bit 14 (value 16384): the fifteenth argument.
                return DubConfig.copy$default(it8, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, this.enabled, null, false, false, null, 507903);
            case 8:
                DubConfig it9 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                // Mask 458751 clears only bit 16 (value 65536): the seventeenth argument.
                return DubConfig.copy$default(it9, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, null, this.enabled, false, null, 458751);
            case 9:
                DubConfig it10 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                // Mask 393215 clears only bit 17 (value 131072): the eighteenth argument.
                return DubConfig.copy$default(it10, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, null, false, this.enabled, null, 393215);
            case 10:
                DubConfig it11 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                // Mask 522239 clears only bit 11 (value 2048): the twelfth argument.
                return DubConfig.copy$default(it11, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, this.enabled, false, false, false, null, false, false, null, 522239);
            default:
                DubConfig it12 = (DubConfig) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                // Mask 523263 clears only bit 10 (value 1024): the eleventh argument.
                return DubConfig.copy$default(it12, null, null, null, false, 0.0f, false, false, 0.0f, false, false, this.enabled, false, false, false, false, null, false, false, null, 523263);
        }
    }
}
