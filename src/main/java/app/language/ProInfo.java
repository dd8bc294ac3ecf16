/*
 * Value object for a verified license. It holds the plan name, the license expiry in milliseconds
 * or null, and the token expiry in milliseconds, with value equality over all three.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public final class ProInfo {
    public final String plan;
    public final Long licenseExpiresAt;
    public final long tokenExpiresAt;

    public ProInfo(String plan, Long licenseExpiresAt, long tokenExpiresAt) {
        this.plan = plan;
        this.licenseExpiresAt = licenseExpiresAt;
        this.tokenExpiresAt = tokenExpiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProInfo)) return false;
        ProInfo other = (ProInfo) obj;
        return Intrinsics.areEqual(this.plan, other.plan) && Intrinsics.areEqual(this.licenseExpiresAt, other.licenseExpiresAt) && this.tokenExpiresAt == other.tokenExpiresAt;
    }

    @Override
    public int hashCode() {
        // The hash is 31*(31*plan + licenseExpiresAt hash, or 0 when null) + tokenExpiresAt hash.
        // plan must be non-null here, which holds for values from verifyToken because optString
        // returns an empty string for a missing field.
        int hashCode = this.plan.hashCode() * 31;
        Long licenseExpiresAt = this.licenseExpiresAt;
        return Long.hashCode(this.tokenExpiresAt) + ((licenseExpiresAt == null ? 0 : licenseExpiresAt.hashCode()) + hashCode) * 31;
    }

    @Override
    public String toString() {
        String plan = this.plan;
        Long licenseExpiresAt = this.licenseExpiresAt;
        long tokenExpiresAt = this.tokenExpiresAt;
        return "ProInfo(plan=" + plan + ", licenseExpiresAt=" + licenseExpiresAt + ", tokenExpiresAt=" + tokenExpiresAt + ")";
    }
}
