/*
 * Clears the saved license. If a stored key exists, it is first posted to the deactivation
 * endpoint. Then the token and key are removed from preferences, proInfoState is set to null and
 * refreshSettings runs. e builds a fresh instance through j and runs its l with x1.l_2.a,
 * returning that value rather than l's result.
 */
package app.license.ui;

import android.content.SharedPreferences;

import app.language.LicenseApi;

public final class DeactivateLicense extends E1.j_2 implements K1.e_2 {

    public DeactivateLicense(int arity, C1.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final C1.d_2 j(C1.d_2 completion, Object obj) {
        return new DeactivateLicense(2, completion);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        U1.x_2 scope = (U1.x_2) obj;
        DeactivateLicense task = (DeactivateLicense) j((C1.d_2) obj2, scope);
        x1.l_2 unit = x1.l_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        t.w_2.i(obj);
        SharedPreferences prefs = LicenseApi.prefs;
        String storedKey = LicenseApi.getStoredKey();
        // the server call is best effort; local license data is cleared either way
        if (storedKey.length() > 0) {
            try {
                LicenseApi.postJson("/api/license/deactivate", storedKey);
            } catch (Throwable th) {
                t.w_2.c(th);
            }
        }
        SharedPreferences sharedPreferences = LicenseApi.prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove("token").remove("key").apply();
            LicenseApi.proInfoState.setValue(null);
            LicenseApi.refreshSettings();
            return x1.l_2.a;
        }
        // Reached only when prefs is null; nothing is removed, and a NullPointerException follows
        // L1.j_2.i.
        L1.j_2.i("sp");
        throw null;
    }
}
