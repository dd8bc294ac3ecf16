/*
 * Holds one transcript line as value data: the time text, the original speech and its translation,
 * all required to be non-null. EntrySaveTask adds these to the writer's entries, and equality,
 * hashing and text form cover all three fields.
 */
package app.notes;

import kotlin.jvm.internal.Intrinsics;

public final class TranscriptEntry {

    public final String time;

    public final String original;

    public final String translation;

    /**
     * A null in any argument throws before any field is set.
     */
    public TranscriptEntry(String time, String original, String translation) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(translation, "translation");
        this.time = time;
        this.original = original;
        this.translation = translation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptEntry)) {
            return false;
        }
        TranscriptEntry transcriptEntry = (TranscriptEntry) obj;
        if (Intrinsics.areEqual(this.time, transcriptEntry.time) && Intrinsics.areEqual(this.original, transcriptEntry.original) && Intrinsics.areEqual(this.translation, transcriptEntry.translation)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (time*31 + original)*31 + translation, consistent with the fields
        // equals compares.
        return this.translation.hashCode() + ((this.original.hashCode() + (this.time.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Entry(time=" + this.time + ", original=" + this.original + ", translation=" + this.translation + ")";
    }
}
