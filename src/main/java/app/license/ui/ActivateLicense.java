/*
 * Posts the entered license key to the activation endpoint and turns the reply into a result. The
 * result is an ErrorState when there is no reply or the token fails verification; otherwise it is
 * Activated, after the token and key are saved. j builds a fresh copy bound to the same keyState.
 * e makes that copy and runs its l with x1.l_2.a. l does the post, the verification, the
 * preference write and the state updates in one pass.
 */
package app.license.ui;

import android.content.SharedPreferences;

import java.util.Locale;

import license.Activated;
import app.language.ErrorState;
import app.language.LicenseApi;
import app.language.ProInfo;

import org.json.JSONObject;

public final class ActivateLicense extends E1.j_2 implements K1.e_2 {

    public final I.d0_2 keyState;

    public ActivateLicense(I.d0_2 keyState, C1.d_2 completion) {
        super(2, completion);
        this.keyState = keyState;
    }

    @Override
    public final C1.d_2 j(C1.d_2 completion, Object obj) {
        return new ActivateLicense(this.keyState, completion);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        U1.x_2 scope = (U1.x_2) obj;
        return ((ActivateLicense) j((C1.d_2) obj2, scope)).l(x1.l_2.a);
    }

    @Override
    public final Object l(Object obj) {
        t.w_2.i(obj);
        SharedPreferences sharedPreferences = LicenseApi.prefs;
        String strValue = (String) this.keyState.getValue();
        L1.j_2.e(strValue, "rawKey");
        // keys are sent trimmed and upper-cased
        String upperCase = T1.h_2.w0(strValue).toString().toUpperCase(Locale.ROOT);
        L1.j_2.d(upperCase, "toUpperCase(...)");
        JSONObject response = LicenseApi.postJson("/api/license/activate", upperCase);
        // A null reply yields ErrorState(null), which carries no server message.
        if (response == null) {
            return new ErrorState(null);
        }
        String token = response.optString("token");
        ProInfo proInfo = LicenseApi.verifyToken(token);
        // When verifyToken returns null, the reply's "error" text becomes the message, and it is
        // replaced by null whenever T1.h_2.e0 accepts it.
        if (proInfo == null) {
            String error = response.optString("error");
            if (T1.h_2.e0(error)) {
                error = null;
            }
            return new ErrorState(error);
        }
        SharedPreferences sharedPreferences2 = LicenseApi.prefs;
        // A null prefs reference reaches L1.j_2.i("sp") and then throw null, which raises a
        // NullPointerException before anything is saved.
        if (sharedPreferences2 == null) {
            L1.j_2.i("sp");
            throw null;
        }
        // Token and normalized key are written only after verification succeeds, so a rejected key
        // never overwrites a stored one in this method.
        sharedPreferences2.edit().putString("token", token).putString("key", upperCase).apply();
        X1.E_2 proInfoState = (X1.E_2) LicenseApi.proInfoState;
        // proInfoState receives the verified info before refreshSettings runs.
        proInfoState.k(null, proInfo);
        LicenseApi.refreshSettings();
        return Activated.INSTANCE;
    }
}
