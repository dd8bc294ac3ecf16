package app.license.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import I.U0_2;
import I.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's resume effect: each time the screen resumes it checks again whether the
 * overlay may be drawn and whether the microphone may be used (AROUND mode), and puts the answers
 * into the two holders. Nothing is undone on pause.
 */
public final class OverlayEffects implements Function1<Object, Object> {
    public final Context context;
    public final U0_2 overlayAllowed;
    public final U0_2 microphoneAllowed;

    public OverlayEffects(Context context, U0_2 overlayAllowed, U0_2 microphoneAllowed, int kind) {
        this.context = context;
        this.overlayAllowed = overlayAllowed;
        this.microphoneAllowed = microphoneAllowed;
    }

    /** Gets the lifecycle owner; returns the block run on pause. */
    @Override
    public final Object invoke(Object owner) {
        ((d0_2) overlayAllowed).setValue(Settings.canDrawOverlays(context));
        ((d0_2) microphoneAllowed).setValue(context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED);
        return (Function0<Unit>) () -> Unit.INSTANCE;
    }
}
