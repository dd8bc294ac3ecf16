// Stands in for androidx.activity.ComponentActivity's back-press fallback under the spelling activity.BaseActivity
// (plain stand-in): a thin subclass of the real androidx ComponentActivity; activity.ComponentActivity extends it.
package activity;

public class BaseActivity extends androidx.activity.ComponentActivity {
    /** The OnBackPressedDispatcher fallback: the platform's own back handling. */
    public static void performBackPressed(BaseActivity activity) {
        activity.platformBack();
    }

    @SuppressWarnings("deprecation")
    private void platformBack() {
        super.onBackPressed();
    }
}
