// Stands in for Compose UI StringResources_androidKt.stringResource (renamed t.i_2; app.ui.stream.i_2,
// app.ui.stream.StringResources, resources.StringResources and stream.StreamStringsKt use it): plain stand-in that
// reads the string from LocalContext's resources.
package t;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class i_2 {
    public static String g(int id, runtime.Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }
}
