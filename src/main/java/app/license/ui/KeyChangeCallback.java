package app.license.ui;

import app.language.DubConfig;
import app.language.SettingsStore;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over one text state. Kind 2 takes the typed tags, keeps them in the state and stores
 * them; kind 3 is the settings update that puts the state's text in as the API key.
 */
public final class KeyChangeCallback implements Function1<Object, Object> {
    public final I.d0_2 holder;
    public final int kind;

    public KeyChangeCallback(I.d0_2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                String tags = (String) value;
                holder.setValue(tags);
                SettingsStore.updateSettings(new TextUpdater(tags, 1));
                return kotlin.Unit.INSTANCE;
            default:
                // 524286 keeps every field but the first, the API key.
                return DubConfig.copy$default((DubConfig) value, (String) holder.getValue(), null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, null, false, false, null, 524286);
        }
    }
}
