// Stands in for androidx.activity.ComponentActivity under the spelling activity.ComponentActivity (thin subclass of
// the real one, a working replacement): registerForActivityResult with a contract.ResultContract goes through the
// real activity-result registry and hands back the launcher under the spelling the code declares.
package activity;

import androidx.activity.result.ActivityResultCallback;

public class ComponentActivity extends BaseActivity {
    @SuppressWarnings("unchecked")
    public launch.ResultLauncher registerForActivityResult(contract.ResultContract contract,
            ActivityResultCallback<Object> callback) {
        return new launch.ResultLauncher(super.registerForActivityResult(contract, callback));
    }
}
