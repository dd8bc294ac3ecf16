/*
 * Holds one language as a code plus a Farsi and a native display name, with value equality over
 * all three fields.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    public final String code;
    public final String farsiName;
    public final String nativeName;

    public Language(String code, String farsiName, String nativeName) {
        this.code = code;
        this.farsiName = farsiName;
        this.nativeName = nativeName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Language)) return false;
        Language language = (Language) obj;
        return Intrinsics.areEqual(this.code, language.code) && Intrinsics.areEqual(this.farsiName, language.farsiName) && Intrinsics.areEqual(this.nativeName, language.nativeName);
    }

    @Override
    public final int hashCode() {
        // The hash is 31*(31*code + farsi) + native. Unlike equals, which tolerates nulls, this
        // throws if any field is null.
        return this.nativeName.hashCode() + ((this.farsiName.hashCode() + (this.code.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Language(code=" + this.code + ", fa=" + this.farsiName + ", native=" + this.nativeName + ")";
    }
}
