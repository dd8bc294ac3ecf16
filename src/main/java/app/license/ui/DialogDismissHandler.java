package app.license.ui;

import app.language.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 is the language picker's choice: the picked code is stored as the target language and
 * the picker (open while the holder is true) closes.
 */
public final class DialogDismissHandler implements Function1<Object, Object> {
    public final I.d0_2 holder;

    public DialogDismissHandler(I.d0_2 holder, int kind) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object code) {
        SettingsStore.updateSettings(new TextUpdater((String) code, 0));
        holder.setValue(false);
        return Unit.INSTANCE;
    }
}
