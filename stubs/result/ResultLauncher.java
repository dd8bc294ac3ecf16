// Stands in for androidx.activity.result.ActivityResultLauncher under the spelling result.ResultLauncher (working
// replacement): hands every call to the real launcher the real activity-result registry made.
// Chain: real ActivityResultLauncher <- result.ResultLauncher <- launch.ResultLauncher.
package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ResultLauncher extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> registered;

    public ResultLauncher(ActivityResultLauncher<Object> registered) {
        this.registered = registered;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        registered.launch(input, options);
    }

    @Override
    public void unregister() {
        registered.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return registered.getContract();
    }
}
