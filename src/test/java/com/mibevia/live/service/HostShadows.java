/*
 * Robolectric shadows that let DubService capture playback and let a tile start an activity under
 * test. Projections hands out a MediaProjection backed by a reflective proxy. Policies counts
 * playback-capture policy registrations, and Tiles sends the PendingIntent a tile launches. The
 * counters are static, so tests read and reset them directly. These shadows take effect only in
 * test classes that list them in @Config.
 */
package com.mibevia.live.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiopolicy.AudioPolicy;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.service.quicksettings.TileService;

import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowTileService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Test-only shadows for the host pieces Robolectric 4.18.1 leaves out. */
public final class HostShadows {
    /** Grants a real MediaProjection for any consent; its system side allows audio capture and counts stops. */
    @Implements(MediaProjectionManager.class)
    public static class Projections {
        /**
         * Counts stop calls on every projection handed out, across tests, until a test resets it.
         */
        public static int stops;

        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent data) {
            // The proxy answers true for canProjectAudio and isValid and counts stop; any other
            // method gets 0 for int, false for boolean and null otherwise.
            IMediaProjection impl = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                    new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "canProjectAudio":
                            case "isValid":
                                return true;
                            case "stop":
                                stops++;
                                return null;
                            default:
                                return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                        }
                    });
            // The constructor is not public, so it is called by reflection with the application
            // context and the proxy.
            return ReflectionHelpers.callConstructor(MediaProjection.class,
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()), ClassParameter.from(IMediaProjection.class, impl));
        }
    }

    /** The audio service accepts the playback-capture policy that AudioRecord.Builder registers for a projection. */
    @Implements(AudioManager.class)
    public static class Policies extends ShadowAudioManager {
        /**
         * Net count of registered policies, up on register and down on unregister, so it reads 0
         * after a clean stop.
         */
        public static int registered;

        @Implementation
        protected static int registerAudioPolicyStatic(AudioPolicy policy) {
            registered++;
            // A non-null registration marks the policy as registered; unregister sets it back to
            // null.
            policy.setRegistration("playback-capture");
            return AudioManager.SUCCESS;
        }

        @Implementation
        protected static void unregisterAudioPolicyAsyncStatic(AudioPolicy policy) {
            registered--;
            policy.setRegistration(null);
        }
    }

    /** startActivityAndCollapse(PendingIntent) (SDK 34+) sends the intent, as the system does. */
    @Implements(TileService.class)
    public static class Tiles extends ShadowTileService {
        @Implementation
        protected void startActivityAndCollapse(PendingIntent intent) throws PendingIntent.CanceledException {
            // Sending launches the wrapped intent, so the test finds the started activity on the
            // application.
            intent.send();
        }
    }
}
