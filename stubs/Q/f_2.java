// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt as Q.f_2 (plain stand-in):
// b = rememberComposableLambda.
package Q;

public class f_2 {
    public static Object b(int key, Object block, I.p_2 composer) {
        return composable.ComposableLambda.remember(key, block, composer);
    }
}
