package util;

import android.content.Context;
import android.content.Intent;

import com.mibevia.live.service.DubService;

/**
 * Starts dubbing: the foreground DubService with the screen-capture result (code and data; none
 * in AROUND mode).
 */
public final class StreamLauncher {
    public static void start(Context context, int resultCode, Intent data) {
        Intent intent = new Intent(context, DubService.class).setAction(DubService.ACTION_START).putExtra(DubService.EXTRA_RESULT_CODE, resultCode);
        if (data != null) {
            intent.putExtra(DubService.EXTRA_DATA_INTENT, data);
        }
        context.startForegroundService(intent);
    }
}
