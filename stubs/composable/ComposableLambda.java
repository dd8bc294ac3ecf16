// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the spelling
// composable.ComposableLambda (plain stand-in). Chain: composable.ComposableLambda <- lambdas.ComposableLambda (the
// class of every composable-lambda object). Invoking it runs the block (a kotlin Function2 or Function3 whose
// last two arguments are the composer and the changed flags) inside a group keyed by the lambda's key.
package composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    final int key;
    Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: one lambda object per call site, holding the latest block. */
    public static lambdas.ComposableLambda remember(int key, Object block, runtime.Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == runtime.Composer.EMPTY) {
            lambda = new lambdas.ComposableLambda(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambda) lambda).block = block;
        return (lambdas.ComposableLambda) lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceableGroup(key);
        try {
            return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        } finally {
            c.endGroup(false);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceableGroup(key);
        try {
            return ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
        } finally {
            c.endGroup(false);
        }
    }
}
