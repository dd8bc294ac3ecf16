/*
 * Holds a note summary as value data: title and summary strings plus tag and concept lists, with
 * equality, hashing and text form over all four fields. SessionFlushTask uses the title to rename
 * the finished note file and to report the result.
 */
package app.notes;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NoteMeta {

    public final String title;

    public final String summary;

    public final ArrayList tags;

    public final ArrayList concepts;

    /**
     * Only title and summary are null-checked, yet tags and concepts must also be non-null because
     * equals and hashCode call methods on them.
     */
    public NoteMeta(String title, String summary, ArrayList tags, ArrayList concepts) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.title = title;
        this.summary = summary;
        this.tags = tags;
        this.concepts = concepts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteMeta)) {
            return false;
        }
        NoteMeta noteMeta = (NoteMeta) obj;
        if (Intrinsics.areEqual(this.title, noteMeta.title) && Intrinsics.areEqual(this.summary, noteMeta.summary) && this.tags.equals(noteMeta.tags) && this.concepts.equals(noteMeta.concepts)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((title*31 + summary)*31 + tags)*31 + concepts, using the same
        // fields equals compares, so equal metas give equal hashes.
        return this.concepts.hashCode() + ((this.tags.hashCode() + ((this.summary.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Meta(title=" + this.title + ", summary=" + this.summary + ", tags=" + this.tags + ", concepts=" + this.concepts + ")";
    }
}
