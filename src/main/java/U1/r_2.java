package U1;

import app.language.DubConfig;
import app.language.SettingsStore;
import app.license.ui.CallModeSelector;
import app.license.ui.SizeUpdater;
import app.license.ui.StateUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks that capture nothing, chosen by kind. Kinds 6, 7, 10 and 22 are settings
 * updates (config in, config out); kinds 11 to 24 store the value a main-screen or settings
 * control passes; kind 9 is TextTranslator's error callback as the service passes it (nothing).
 * coroutines.ActionCallback, coroutines.CardWrapperCallback and app.settings.SettingChangeLambda
 * are the same callbacks under the names their callers use.
 */
public class r_2 implements Function1<Object, Object>, callback.ActionCallback {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 6: {
                // The overlay's Pro button (ActionRunnable, any action from 4): karaoke on or off.
                DubConfig c = (DubConfig) value;
                return DubConfig.copy$default(c, null, null, null, false, 0.0f, false, false, 0.0f, false, !c.karaoke, false, false, false, false, false, null, false, false, null, 523775);
            }
            case 7: {
                // The overlay's Pro button 0 (ActionRunnable): auto-pause on or off.
                DubConfig c = (DubConfig) value;
                return DubConfig.copy$default(c, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, !c.shadowAutoPause, null, false, false, null, 507903);
            }
            case 9:
                return Unit.INSTANCE;
            case 10:
                // The slow-network banner with Pro: Lite mode on, which also turns subtitles on.
                return new StateUpdater(5, true).invoke(value);
            case 11:
                SettingsStore.updateSettings(new CallModeSelector((Integer) value));
                return Unit.INSTANCE;
            case 12:
                SettingsStore.updateSettings(new StateUpdater(0, (Boolean) value));
                return Unit.INSTANCE;
            case 13:
                SettingsStore.updateSettings(new SizeUpdater((Float) value, 0));
                return Unit.INSTANCE;
            case 14:
                SettingsStore.updateSettings(new StateUpdater(1, (Boolean) value));
                return Unit.INSTANCE;
            case 15:
                SettingsStore.updateSettings(new StateUpdater(2, (Boolean) value));
                return Unit.INSTANCE;
            case 16:
                SettingsStore.updateSettings(new SizeUpdater((Float) value, 1));
                return Unit.INSTANCE;
            case 17:
                SettingsStore.updateSettings(new StateUpdater(3, (Boolean) value));
                return Unit.INSTANCE;
            case 18:
                SettingsStore.updateSettings(new StateUpdater(6, (Boolean) value));
                return Unit.INSTANCE;
            case 19:
                SettingsStore.updateSettings(new StateUpdater(7, (Boolean) value));
                return Unit.INSTANCE;
            case 20:
                SettingsStore.updateSettings(new StateUpdater(8, (Boolean) value));
                return Unit.INSTANCE;
            case 21:
                SettingsStore.updateSettings(new StateUpdater(9, (Boolean) value));
                return Unit.INSTANCE;
            case 22:
                // The notes folder was disconnected: no folder, and notes off. 425983 clears bits 15
                // and 16.
                return DubConfig.copy$default((DubConfig) value, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, "", false, false, null, 425983);
            case 23:
                SettingsStore.updateSettings(new StateUpdater(11, (Boolean) value));
                return Unit.INSTANCE;
            default:
                // 24
                SettingsStore.updateSettings(new StateUpdater(10, (Boolean) value));
                return Unit.INSTANCE;
        }
    }
}
