package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.license.ui.VisibilityIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import platform.ComposeView;
import runtime.MutableValue;
import runtime.MutationPolicy;
import runtime.SnapshotStateKt;

/** The Compose runtime stand-in composes a first-commit body into a tree; a state write recomposes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeRuntimeTest {
    @Test
    public void stateWriteRecomposesAndRememberedSlotsSurvive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // The API-key card's show/hide button (VisibilityIcon kind 1): an IconButton whose click toggle is remembered.
        MutableValue shown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, MutationPolicy.defaultPolicy);
        view.setContent(new lambdas.ComposableLambda(-716730975, new VisibilityIcon(shown, 1), true));
        activity.setContentView(view);
        String before = view.dump();
        System.out.print(before);
        assertTrue(before.contains("Icon \"Rounded.Visibility\" [Show or hide the key]"));
        Object toggle = view.root().children.get(0).onClick;

        view.click("Show or hide the key");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String after = view.dump();
        System.out.print(after);
        assertEquals(Boolean.TRUE, shown.getValue());
        assertTrue(after.contains("Icon \"Rounded.VisibilityOff\" [Show or hide the key]"));
        assertSame(toggle, view.root().children.get(0).onClick);
    }
}
