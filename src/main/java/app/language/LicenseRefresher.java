/*
 * Runs one of several actions chosen by kind: 0 recomputes the published settings, 1 renews the
 * license token from the server, 2 does nothing, and any other value calls Pipelines.updateNotif
 * on DubService.state. a() and execute() reach the same switch and both return Done.INSTANCE, so
 * one instance serves either callback type.
 */
package app.language;

import android.content.SharedPreferences;

import com.mibevia.live.service.DubService;

import function.NoArgFunction;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import result.Done;

import state.MutableState;

import stream.Pipelines;
import stream.Sets;

public final class LicenseRefresher implements NoArgFunction, K1.a_2 {
    /**
     * Selects the branch in execute and is fixed at construction.
     */
    public final int kind;

    public LicenseRefresher(int kind) {
        this.kind = kind;
    }

    /** The spelling Compose callers (K1.a_2) invoke. */
    @Override
    public final Object a() {
        return execute();
    }

    @Override
    public final Object execute() {
        SharedPreferences sharedPreferences;
        Done done = Done.INSTANCE;
        switch (this.kind) {
            case 0:
                sharedPreferences = LicenseApi.prefs;
                LicenseApi.refreshSettings();
                return done;
            case 1:
                sharedPreferences = LicenseApi.prefs;
                String storedKey = LicenseApi.getStoredKey();
                // Without a stored key there is nothing to renew, so this branch returns at once.
                if (storedKey.length() != 0) {
                    MutableState mutableState = LicenseApi.proInfoState;
                    ProInfo proInfo = (ProInfo) mutableState.getValue();
                    // Only refresh when the token expires within 15 days
                    if (proInfo == null || proInfo.tokenExpiresAt - System.currentTimeMillis() <= 24 * 60 * 60 * 1000 * 15) {
                        JSONObject postJson = LicenseApi.postJson("/api/license/refresh", storedKey);
                        if (postJson != null) {
                            String optString = postJson.optString("token");
                            ProInfo verifyToken = LicenseApi.verifyToken(optString);
                            // A verified token is saved and published. A rejected token clears the
                            // saved token and the license only when the server's code says the
                            // license is gone; any other failure keeps the current license state.
                            if (verifyToken != null) {
                                sharedPreferences = LicenseApi.prefs;
                                if (sharedPreferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                                    throw null;
                                }
                                sharedPreferences.edit().putString("token", optString).apply();
                                mutableState.updateState(null, verifyToken);
                            } else if (Sets.of(new String[]{"revoked", "expired", "device_removed", "not_found"}).contains(postJson.optString("code"))) {
                                SharedPreferences sharedPreferences2 = LicenseApi.prefs;
                                if (sharedPreferences2 != null) {
                                    sharedPreferences2.edit().remove("token").apply();
                                    mutableState.setValue(null);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                                    throw null;
                                }
                            }
                            // Runs after any server reply so the published settings follow the new
                            // license state. When postJson returned null, nothing here changes.
                            LicenseApi.refreshSettings();
                        }
                    }
                }
                return done;
            case 2:
                return done;
            default:
                MutableState serviceState = DubService.state;
                Pipelines.updateNotif(serviceState);
                return done;
        }
    }
}
