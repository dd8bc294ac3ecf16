// Stands in for androidx.compose.runtime.Composer.Companion as I.l_2 (plain stand-in): a is Composer.Empty.
package I;

public class l_2 {
    public static final X_2 a = (X_2) runtime.Composer.EMPTY;
}
