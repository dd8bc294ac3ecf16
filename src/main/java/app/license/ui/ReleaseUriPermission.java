/*
 * Releases the app's persisted permission on the stored folder uri, then updates settings through
 * `SettingsStore`. Any throwable from parsing or releasing is turned into a `Failure` and dropped.
 */
package app.license.ui;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import coroutines.CardWrapperCallback;
import kotlin.jvm.functions.Function0;
import app.language.DubConfig;
import app.language.SettingsStore;
import app.ui.stream.StreamScreenKt;

public final class ReleaseUriPermission implements Function0<Object> {
    public final Context $context;
    public final DubConfig $state;

    public ReleaseUriPermission(Context context, DubConfig userSettings) {
        this.$context = context;
        this.$state = userSettings;
    }

    @Override
    public final Object invoke() {
        Context context = this.$context;
        DubConfig userSettings = this.$state;
        try {
            context.getContentResolver().releasePersistableUriPermission(Uri.parse(userSettings.obsidianUri), 3);
        } catch (Throwable e) {
            StreamScreenKt.toFailure(e);
        }
        // Runs after the try whatever its outcome, so the settings update happens even when the
        // release failed.
        SettingsStore.updateSettings(new CardWrapperCallback(22));
        return Unit.INSTANCE;
    }
}
