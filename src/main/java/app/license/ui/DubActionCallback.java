/*
 * Wraps one of three click actions in a no-argument callback chosen by mode. The actions are: flip
 * a boolean through a callback, start or stop dubbing, or either update settings or run a
 * callback. The flag carries the current state and the target carries the object that action
 * needs.
 */
package app.license.ui;

import android.content.Context;
import android.content.Intent;

import app.language.SettingsStore;
import app.ui.stream.DubControl;
import com.mibevia.live.StartDubActivity;
import com.mibevia.live.service.DubService;
import kotlin.Unit;
import coroutines.ActionCallback;
import flow.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The mode picks the action and fixes the target's type: a Function1 for 0, a Context for 1, and a
 * Function0 otherwise.
 */
public final class DubActionCallback implements Function0<Object> {

    public final int mode;
    public final boolean flag;
    public final Object target;

    public DubActionCallback(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Shortcut for mode 0, the toggle.
     */
    public DubActionCallback(Function1 onToggle, boolean z) {
        mode = 0;
        this.target = onToggle;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Object context = target;
        boolean hidden = flag;
        switch (mode) {
            case 0: {
                Function1 onToggle = (Function1) context;
                // Passes the negation of the current flag, so a flag of true hands false to the
                // callback.
                Boolean toggledValue = !hidden;
                onToggle.invoke(toggledValue);
                return result;
            }
            case 1: {
                MutableState state = DubService.state;
                // Sync runs before either branch. A true flag then stops dubbing through the
                // context, and a false one opens the start activity.
                DubControl.sync();
                Context ctx = (Context) context;
                if (hidden) {
                    DubControl.stop(ctx);
                } else {
                    Intent intent = new Intent(ctx, StartDubActivity.class);
                    ctx.startActivity(intent);
                }
                return result;
            }
            default: {
                // A true flag updates settings with an ActionCallback built from 10. Only a false
                // flag runs the target, which must then be a Function0.
                if (hidden) {
                    SettingsStore.updateSettings(new ActionCallback(10));
                } else {
                    Function0 callback = (Function0) context;
                    callback.invoke();
                }
                return result;
            }
        }
    }
}
