package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import platform.ComposeView;
import platform.ShownNode;

/** The Compose runtime stand-in composes a card body into a tree; a state write recomposes, remembered slots stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeRuntimeTest {
    /**
     * A card body written the way the first commit's compiled bodies are (groups, remembered slots, a layout node
     * with its setters); those bodies themselves still wait on names of other families.
     */
    static final class CounterCard implements Function2<Object, Object, Object> {
        final List<Object> remembered = new ArrayList<>();

        @Override
        public Object invoke(Object composerArg, Object changed) {
            I.p_2 composer = (I.p_2) composerArg;
            composer.U(-195824134);
            Object count = composer.K();
            if (count == I.l_2.a) {
                count = I.d_2.J(0, I.X_2.i);
                composer.e0(count);
            }
            I.d0_2 count$delegate = (I.d0_2) count;
            composer.p(false);
            composer.U(-195822183);
            Object token = composer.K();
            if (token == I.l_2.a) {
                token = new Object();
                composer.e0(token);
            }
            remembered.add(token);
            composer.p(false);
            int key = composer.P;
            composer.Y();
            if (composer.O) composer.l(s0.i_2.b);
            else composer.h0();
            I.d_2.Q(composer, s0.i_2.d, composer.m());
            if (composer.O || !java.util.Objects.equals(composer.K(), key)) B.m_2.m(key, composer, key, s0.i_2.f);
            I.d_2.Q(composer, s0.i_2.c, U.a_2.d(composer, U.l_2.a));
            composer.emit("Text").text = "Count " + count$delegate.getValue();
            ShownNode button = composer.emit("Button");
            button.text = "Add";
            button.onClick = (Function0<Unit>) () -> {
                count$delegate.setValue((Integer) count$delegate.getValue() + 1);
                return Unit.INSTANCE;
            };
            composer.p(true);
            return Unit.INSTANCE;
        }
    }

    @Test
    public void stateWriteRecomposesAndRememberedSlotsSurvive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        CounterCard card = new CounterCard();
        view.setContent(new lambdas.ComposableLambda(652980913, card, true));
        activity.setContentView(view);
        String before = view.dump();
        System.out.print(before);
        assertTrue(before.contains("Text \"Count 0\""));

        view.click("Add");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String after = view.dump();
        System.out.print(after);
        assertTrue(after.contains("Text \"Count 1\""));
        assertEquals(2, card.remembered.size());
        assertSame(card.remembered.get(0), card.remembered.get(1));
    }
}
