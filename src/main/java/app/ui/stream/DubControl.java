package app.ui.stream;

import android.content.Context;
import android.content.Intent;

import com.mibevia.live.service.DubService;

/**
 * Start/stop from the main screen: starting goes through StartDubActivity (DubActionCallback),
 * stopping asks the running DubService to stop.
 */
public final class DubControl {

    /**
     * The compiled start/stop callback touches the service's companion here before either branch
     * (as it does DubService.state); there is nothing to bring up to date.
     */
    public static void sync() {
    }

    public static void stop(Context context) {
        context.startService(new Intent(context, DubService.class).setAction(DubService.ACTION_STOP));
    }
}
