/*
 * Immutable snapshot of a dubbing session: phase, status message, latest translated caption and
 * original text, input and output audio levels, start time, and network and lite flags. Updates
 * build a new instance through copy$default, which keeps each field whose bit is set in the mask.
 * equals and hashCode compare every field, so two snapshots with the same content are equal.
 */
package app.dub;

import hashing.HashMix;

import kotlin.jvm.internal.Intrinsics;

public final class DubState {
    public final DubPhase phase;
    public final String message;
    public final String caption;
    public final String original;
    public final float inputLevel;
    public final float outputLevel;
    public final long startedAt;
    public final boolean slowNetwork;
    public final boolean lite;

    public DubState(DubPhase phase, String message, String caption, String original, float inputLevel, float outputLevel, long startedAt, boolean slowNetwork, boolean lite) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(original, "original");
        this.phase = phase;
        this.message = message;
        this.caption = caption;
        this.original = original;
        this.inputLevel = inputLevel;
        this.outputLevel = outputLevel;
        this.startedAt = startedAt;
        this.slowNetwork = slowNetwork;
        this.lite = lite;
    }

    /**
     * Constructor with defaults. Bit 1 forces IDLE, bit 2 gives a null message and bit 64 a zero
     * startedAt. Caption and original start empty, the levels at zero and both flags false. E.g. i
     * = 67 gives IDLE, a null message and startedAt 0.
     */
    public DubState(DubPhase phase, String message, long startedAt, int i) {
        this((i & 1) != 0 ? DubPhase.IDLE : phase, (i & 2) != 0 ? null : message, "", "", 0.0f, 0.0f, (i & 64) != 0 ? 0L : startedAt, false, false);
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument: 1 phase, 2 message, 4
     * caption, 8 original, 16 inputLevel, 32 outputLevel, 128 slowNetwork, 256 lite. Bit 64 has no
     * parameter, so startedAt is carried over whatever the mask. Mask 499 replaces only caption
     * and original.
     */
    public static DubState copy$default(DubState dubState, DubPhase phase, String message, String caption, String original, float inputLevel, float outputLevel, boolean slowNetwork, boolean lite, int mask) {
        DubPhase newPhase = (mask & 1) != 0? dubState.phase: phase;
        String newMessage = (mask & 2) != 0? dubState.message: message;
        String newCaption = (mask & 4) != 0? dubState.caption: caption;
        String newOriginal = (mask & 8) != 0? dubState.original: original;
        float newInputLevel = (mask & 16) != 0? dubState.inputLevel: inputLevel;
        float newOutputLevel = (mask & 32) != 0? dubState.outputLevel: outputLevel;
        long startedAt = dubState.startedAt;
        boolean newSlowNetwork = (mask & 128) != 0? dubState.slowNetwork: slowNetwork;
        boolean newLite = (mask & 256) != 0? dubState.lite: lite;
        // Throws a NullPointerException before any work when dubState is null.
        dubState.getClass();
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newCaption, "caption");
        Intrinsics.checkNotNullParameter(newOriginal, "original");
        return new DubState(newPhase, newMessage, newCaption, newOriginal, newInputLevel, newOutputLevel, startedAt, newSlowNetwork, newLite);
    }

    public final DubPhase getPhase() {
        return this.phase;
    }

    /**
     * True only for CONNECTING, LIVE and RECONNECTING.
     */
    public final boolean isActive() {
        DubPhase idle = DubPhase.IDLE;
        DubPhase current = this.phase;
        if (current != idle && current != DubPhase.ERROR) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DubState)) {
            return false;
        }
        DubState dubState = (DubState) obj;
        if (this.phase != dubState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, dubState.message) || !Intrinsics.areEqual(this.caption, dubState.caption) || !Intrinsics.areEqual(this.original, dubState.original)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.inputLevel, dubState.inputLevel) != 0) {
            return false;
        }
        if (Float.compare(this.outputLevel, dubState.outputLevel) != 0) {
            return false;
        }
        if (this.startedAt != dubState.startedAt) {
            return false;
        }
        if (this.slowNetwork != dubState.slowNetwork) {
            return false;
        }
        if (this.lite != dubState.lite) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields equals compares: phase, message (0 when null), caption and
        // original, then both levels, startedAt and the two flags through HashMix.
        int hashCode = this.phase.hashCode() * 31;
        String str = this.message;
        return Boolean.hashCode(this.lite) + HashMix.mixBoolean(HashMix.mixLong(this.startedAt, HashMix.mixFloat(this.outputLevel, HashMix.mixFloat(this.inputLevel, (this.original.hashCode() + ((this.caption.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31, 31), 31), 31), 31, this.slowNetwork);
    }

    @Override
    public final String toString() {
        return "DubState(phase=" + this.phase + ", message=" + this.message + ", caption=" + this.caption + ", original=" + this.original + ", inputLevel=" + this.inputLevel + ", outputLevel=" + this.outputLevel + ", startedAt=" + this.startedAt + ", slowNetwork=" + this.slowNetwork + ", lite=" + this.lite + ")";
    }
}
