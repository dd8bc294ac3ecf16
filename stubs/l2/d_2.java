// Stands in for an R8 merged-statics class as l2.d_2 (plain stand-in); each member says what it is.
// h = LifecycleResumeEffect(key, effects): effects (a kotlin Function1) gets the LifecycleOwner on each ON_RESUME;
// a kotlin Function0 it returns (the onPauseOrDispose block) runs on ON_PAUSE or when the effect leaves.
package l2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.Composer;

public class d_2 {
    /** A material-icons cache field the code fills itself. */
    public static g0.f_2 c;

    /** A material-icons getter; the glyph is not known here, so the vector carries no name (as l2.l_2.p). */
    public static g0.f_2 G() {
        return new vector.VectorIcon(null);
    }

    public static void h(Object key, Function1 effects, I.p_2 composer, int changed) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(platform.Locals.LIFECYCLE_OWNER);
        boolean keyChanged = composer.changed(key) | composer.changedInstance(owner) | composer.changedInstance(effects);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == Composer.EMPTY) {
            composer.updateRememberedValue(owner == null ? null : new ResumeEffect(owner, effects));
        }
    }

    static final class ResumeEffect implements LifecycleEventObserver, Composer.Remembered {
        private final LifecycleOwner owner;
        private final Function1 effects;
        private Object onPause;

        ResumeEffect(LifecycleOwner owner, Function1 effects) {
            this.owner = owner;
            this.effects = effects;
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) onPause = effects.invoke(owner);
            else if (event == Lifecycle.Event.ON_PAUSE) pause();
        }

        private void pause() {
            Object block = onPause;
            onPause = null;
            if (block instanceof Function0) ((Function0<?>) block).invoke();
        }

        @Override
        public void forget() {
            owner.getLifecycle().removeObserver(this);
            pause();
        }
    }
}
