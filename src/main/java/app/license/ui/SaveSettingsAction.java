/*
 * Click handler that applies a settings change through SettingsStore.updateSettings with a
 * KeyChangeCallback over the saved state, marks the status as ValidationChecking, then launches a
 * FetchResultTask on the view model's scope that receives both the saved and status states.
 */
package app.license.ui;

import android.content.SharedPreferences;

import app.language.SettingsStore;
import coroutines.Coroutines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableValue;
import viewmodel.DubViewModel;

public final class SaveSettingsAction implements Function0<Object> {
    public final DubViewModel $scope;
    public final MutableValue $saved$delegate;
    public final MutableValue $status$delegate;

    public SaveSettingsAction(DubViewModel dubViewModel, MutableValue savedState, MutableValue statusState) {
        this.$scope = dubViewModel;
        this.$saved$delegate = savedState;
        this.$status$delegate = statusState;
    }

    @Override
    public final Object invoke() {
        SharedPreferences prefs = SettingsStore.prefs;
        MutableValue saved = $saved$delegate;
        SettingsStore.updateSettings(new KeyChangeCallback(saved, 3));
        ValidationChecking pending = ValidationChecking.INSTANCE;
        MutableValue status = $status$delegate;
        // Setting the pending status before the launch means the task starts with the status
        // already in the checking state.
        status.setValue(pending);
        FetchResultTask task = new FetchResultTask(saved, status, null);
        Coroutines.launch($scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
