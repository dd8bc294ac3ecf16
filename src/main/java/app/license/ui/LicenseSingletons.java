/*
 * Builds three composable lambdas. Each one emits a single Text node holding a string resource.
 */
package app.license.ui;

import com.mibevia.live.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import runtime.Composer;
import stream.StreamStringsKt;

/**
 * The placeholder texts of the API-key, licence-key and tags fields.
 */
public final class LicenseSingletons {
    public static final ComposableLambda placeholder = text(-1561229290, R.string.hint_api_key);
    public static final ComposableLambda keyFieldPlaceholder = text(-1561229291, R.string.hint_licence_key);
    public static final ComposableLambda cardKeyPlaceholder = text(-1561229292, R.string.hint_tags);

    /**
     * Only the resource id is captured. StreamStringsKt resolves it against the composer each time
     * the lambda is composed, not when the field is set up.
     */
    private static ComposableLambda text(int key, int text) {
        return new ComposableLambda(key, (Function2<Object, Object, Object>) (composer, changed) -> {
            ((Composer) composer).emit("Text").text = StreamStringsKt.stringResource(text, (Composer) composer);
            return Unit.INSTANCE;
        }, false);
    }
}
