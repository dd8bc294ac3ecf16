package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import runtime.Composer;

/**
 * The main screen's composable lambdas that capture nothing.
 */
public final class StreamScreenLambdas {
    /** The settings gear in the header's icon button. */
    public static final ComposableLambda settingsIcon = new ComposableLambda(-1334568512,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                F.t_2.a(new vector.VectorIcon("Rounded.Settings"), null, null, 0L, (Composer) composer, 0, 0);
                return Unit.INSTANCE;
            }, false);
}
