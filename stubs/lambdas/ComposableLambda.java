// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the spelling lambdas.ComposableLambda
// (plain stand-in): the class of every composable-lambda object (see composable.ComposableLambda).
package lambdas;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
