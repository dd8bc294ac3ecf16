/*
 * Handles the end of a screen-capture projection by posting SwitchRunnable 12 for the service to
 * the service's handler, so the follow-up runs on that handler's thread instead of inside the
 * callback.
 */
package app.dub;

import android.media.projection.MediaProjection;

import com.mibevia.live.service.DubService;

import app.tasks.SwitchRunnable;

public final class ProjectionCallback extends MediaProjection.Callback {
    public final DubService controller;

    public ProjectionCallback(DubService controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onStop() {
        DubService dubService = controller;
        dubService.handler.post(new SwitchRunnable(12, dubService));
    }
}
