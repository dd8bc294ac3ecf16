/*
 * Maps a numeric actionId to one overlay button action and runs it when invoked as a Kotlin
 * Function0, returning Unit in every case. Case 0 and the default case update settings through
 * SettingsStore only when LicenseApi.proInfo holds a value. Cases 1 and 2 replay the last speech
 * segment through PlaybackController.playSegment, at normal and slowed speed. Case 3 reads the
 * current DubState from DubService.state, keeps the last line of the original and caption texts,
 * and schedules an EntrySaveTask on the translation session's scheduler with a
 * ServiceActionCallback bound to the service.
 */
package app.dub;

import app.language.LicenseApi;
import app.language.SettingsStore;

import app.notes.EntrySaveTask;
import app.notes.SessionNoteWriter;

import com.mibevia.live.service.DubService;

import coroutines.ActionCallback;

import flow.SharedState;

import kotlin.jvm.functions.Function0;

import text.Strings;

import kotlin.Unit;
import com.mibevia.live.R;

public final class ActionRunnable implements Function0<Object> {
    public final int actionId;
    public final SubtitleOverlay controller;
    public ActionRunnable(SubtitleOverlay controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SubtitleOverlay overlay = this.controller;
        switch (actionId) {
            case 0: {
                PlaybackController playback = overlay.playback;
                // Settings change only when proInfo has a value; otherwise case 0 shows the
                // pro_required message. The callback ids differ: 7 here, 6 in the default case.
                if (LicenseApi.proInfo.getValue() != null) {
                    SettingsStore.updateSettings(new ActionCallback(7));
                } else {
                    DubService dubService = playback.service;
                    SubtitleOverlay subtitleOverlay = dubService.overlay;
                    // With no overlay attached to the service the message is dropped and nothing
                    // else happens.
                    if (subtitleOverlay != null)
                        subtitleOverlay.showMessage(dubService.getString(R.string.pro_required));
                }
                return unit;
            }
            case 1: {
                overlay.playback.playSegment(false);
                return unit;
            }
            case 2: {
                overlay.playback.playSegment(true);
                return unit;
            }
            case 3: {
                PlaybackController playback = overlay.playback;
                SharedState state = DubService.state;
                Object value = state.getValue();
                DubState dubState = (DubState) value;
                // Only the text after the last newline is used, trimmed, so a multi-line original
                // such as "first\nsecond " yields "second".
                String original = Strings.trim(Strings.afterLast(dubState.original, '\n')).toString();
                String caption = Strings.trim(Strings.afterLast(dubState.caption, '\n')).toString();
                DubService dubService = playback.service;
                SessionNoteWriter translationSession = dubService.translationSession;
                // When both texts are empty nothing is saved. A missing translationSession blocks
                // saving even when there is text.
                if (original.length() == 0 && caption.length() == 0) {
                    SubtitleOverlay subtitleOverlay = dubService.overlay;
                    if (subtitleOverlay != null)
                        subtitleOverlay.showMessage(dubService.getString(R.string.flashcard_nothing));
                }
                else if (translationSession == null) {
                    SubtitleOverlay subtitleOverlay2 = dubService.overlay;
                    if (subtitleOverlay2 != null)
                        subtitleOverlay2.showMessage(dubService.getString(R.string.flashcard_no_notes));
                }
                else {
                    // When only the caption has text it fills both fields of the entry, e.g.
                    // original "" and caption "hola" are saved as "hola" and "hola".
                    if (original.length() == 0) original = caption;
                    ServiceActionCallback callback = new ServiceActionCallback(1, dubService);
                    EntrySaveTask saveTask = new EntrySaveTask(translationSession, callback, original, caption);
                    // The save runs on the session's scheduler rather than on the calling thread.
                    translationSession.scheduler.execute(saveTask);
                }
                return unit;
            }
            default: {
                if (LicenseApi.proInfo.getValue() != null) {
                    SettingsStore.updateSettings(new ActionCallback(6));
                }
                return unit;
            }
        }
    }
}
