package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import runtime.Composer;

/**
 * The placeholder texts of the API-key, licence-key and tags fields.
 */
public final class LicenseSingletons {
    public static final ComposableLambda placeholder = text(-1561229290, "Paste your API key");
    public static final ComposableLambda keyFieldPlaceholder = text(-1561229291, "Licence key");
    public static final ComposableLambda cardKeyPlaceholder = text(-1561229292, "e.g. podcast, spanish");

    private static ComposableLambda text(int key, String text) {
        return new ComposableLambda(key, (Function2<Object, Object, Object>) (composer, changed) -> {
            ((Composer) composer).emit("Text").text = text;
            return Unit.INSTANCE;
        }, false);
    }
}
