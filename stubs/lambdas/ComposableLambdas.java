// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under the spelling lambdas.ComposableLambdas
// (plain stand-in): create = rememberComposableLambda.
package lambdas;

public class ComposableLambdas {
    public static Object create(int key, Object block, runtime.Composer composer) {
        return composable.ComposableLambda.remember(key, block, composer);
    }
}
