package com.mibevia.live;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import platform.ComposeView;
import servers.LicenseServer;
import servers.LiveServer;
import servers.ModelServer;

/**
 * The start (README): the stand-in servers on this machine, the app pointed at them, MainActivity launched as
 * Android does (App first, from the manifest), and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        LiveServer live = new LiveServer();
        ModelServer model = new ModelServer();
        LicenseServer licence = new LicenseServer();
        System.setProperty("mibevia.liveUrl", live.wsUrl());
        System.setProperty("mibevia.textModelUrl", model.url());
        System.setProperty("mibevia.licenseUrl", licence.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ComposeView screen = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.print(screen.dump());
        live.stop();
        model.stop();
        licence.stop();
        System.clearProperty("mibevia.liveUrl");
        System.clearProperty("mibevia.textModelUrl");
        System.clearProperty("mibevia.licenseUrl");
    }
}
