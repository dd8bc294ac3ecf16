package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;

/** The renamed Kotlin functions and state flows are one object under every spelling. */
public class KotlinAliasTest {
    @Test
    public void oneLambdaUnderEverySpelling() {
        int[] calls = {0};
        K1.a_2 lambda = () -> ++calls[0];
        functions.NoArgFunction plain = lambda;
        assertEquals(1, plain.run());
        assertEquals(2, plain.call());
        assertEquals(3, ((function.NoArgFunction) lambda).execute());
        assertEquals(4, ((Function0<?>) lambda).invoke());
        // Real Kotlin code calls invoke and reaches the renamed i().
        K1.c_2 twice = value -> (Integer) value * 2;
        assertEquals(Arrays.asList(2, 4), kotlin.collections.CollectionsKt.map(Arrays.asList(1, 2), twice));
    }

    @Test
    public void oneStateFlowUnderEverySpelling() {
        state.MutableState<String> created = state.StateFlows.create("idle");
        assertTrue(((X1.E_2<String>) created).h("idle", "live"));
        flow.SharedState<String> shared = created;
        assertEquals("live", shared.getValue());
        StateFlowKt.update(shared, value -> value + "!");
        assertEquals("live!", new state.ReadOnlyState<>(created).getValue());
    }
}
