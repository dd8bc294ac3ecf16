// Stands in for androidx.activity.result.ActivityResultLauncher under the spelling launch.ResultLauncher (working
// replacement): the class of the launchers activity.ComponentActivity hands out.
package launch;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher extends result.ResultLauncher {
    public ResultLauncher(ActivityResultLauncher<Object> registered) {
        super(registered);
    }
}
