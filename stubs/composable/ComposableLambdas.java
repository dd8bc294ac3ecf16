// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under the spelling
// composable.ComposableLambdas (plain stand-in).
package composable;

public class ComposableLambdas {
    public static ComposableLambda rememberComposableLambda(int key, Object block, runtime.Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
