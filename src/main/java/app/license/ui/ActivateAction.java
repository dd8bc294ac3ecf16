/*
 * When invoked, sets the loading holder to true, then passes a new SubmitActivation to U1.z_2.q
 * together with scope. SubmitActivation is built from the stored key, the device id and the error,
 * loading and token holders. The method returns x1.l_2.a.
 */
package app.license.ui;

public final class ActivateAction implements K1.a_2 {

    public final Z1.c_2 scope;
    public final I.d0_2 loading;
    public final String inputKey;
    public final String deviceId;
    public final I.d0_2 errorState;
    public final I.d0_2 tokenState;

    public ActivateAction(Z1.c_2 scope, I.d0_2 loading, String inputKey, String deviceId, I.d0_2 errorState, I.d0_2 tokenState) {
        this.scope = scope;
        this.loading = loading;
        this.inputKey = inputKey;
        this.deviceId = deviceId;
        this.errorState = errorState;
        this.tokenState = tokenState;
    }

    @Override
    public final Object a() {
        // Loading is set before the submission is handed off, so SubmitActivation receives a
        // holder that already reads true.
        this.loading.setValue(Boolean.TRUE);
        U1.z_2.q(this.scope, null, null, new SubmitActivation(this.inputKey, this.deviceId, this.errorState, this.loading, this.tokenState, null), 3);
        return x1.l_2.a;
    }
}
