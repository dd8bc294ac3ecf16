/*
 * Runs one of two jobs on a SessionNoteWriter. Mode 0 writes the session note when new entries
 * have arrived. Any other mode finishes the session: it writes the note with an optional summary,
 * renames the file after the summary title and reports a title. Both modes read and update the
 * writer's shared entries, ready flag, file name and uri. Finishing shuts down the writer's
 * scheduler whether or not the save succeeds.
 */
package app.notes;

import android.net.Uri;
import android.util.Log;

import app.callback.ActionCallback;
import app.dub.ServiceActionCallback;
import app.ui.stream.StreamScreenKt;

import com.mibevia.live.R;

import kotlin.jvm.internal.Intrinsics;

import T1.h_2;

import java.util.regex.Pattern;

import x1.i_2;
import kotlin.Unit;

public final class SessionFlushTask implements Runnable {

    /** 0 flushes pending entries, any other value finishes the session. */
    public final int mode;

    public final SessionNoteWriter writer;

    public SessionFlushTask(SessionNoteWriter sessionNoteWriter, int mode) {
        this.mode = mode;
        this.writer = sessionNoteWriter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SessionNoteWriter sessionNoteWriter = this.writer;
                // The write is skipped when no entry was added since the last flush, since ready
                // is then false, or when the list is empty.
                if (sessionNoteWriter.ready && !sessionNoteWriter.entries.isEmpty()) {
                    Object result;
                    try {
                        // A null meta writes the note without summary data.
                        sessionNoteWriter.writeSessionNote(null);
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = StreamScreenKt.toFailure(th);
                    }
                    Throwable failure = i_2.a(result);
                    if (failure != null) {
                        Log.w("SessionRecorder", "flush", failure);
                        ActionCallback actionCallback = sessionNoteWriter.actionCallback;
                        String string = sessionNoteWriter.context.getString(R.string.editor_save_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        actionCallback.invoke(string);
                    }
                    // ready is cleared even after a failed write, so the next flush waits until
                    // EntrySaveTask adds another entry.
                    sessionNoteWriter.ready = false;
                    return;
                }
                return;
            default:
                SessionNoteWriter sessionNoteWriter2 = this.writer;
                try {
                    // With no entries nothing is written and the callback is not called, though
                    // the finally block still shuts down the scheduler.
                    if (!sessionNoteWriter2.entries.isEmpty()) {
                        // A summary is requested only when keepExisting is set; otherwise the note
                        // is written with a null meta and the rename below is skipped.
                        NoteMeta summarizeTranscript = sessionNoteWriter2.keepExisting ? sessionNoteWriter2.summarizeTranscript() : null;
                        sessionNoteWriter2.writeSessionNote(summarizeTranscript);
                        if (summarizeTranscript != null && summarizeTranscript.title != null) {
                            // replace characters that are not allowed in file names
                            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|#\\[\\]^]");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            // Example: the title "A/B: C?" becomes "A B  C " after the
                            // replacement, and that text then goes through h_2.w0 and h_2.v0 with
                            // 60.
                            String shortTitle = h_2.v0(h_2.w0(pattern.matcher(summarizeTranscript.title).replaceAll(" ")).toString(), 60);
                            // The new name is the result of h_2.u0 on sessionFileName and the "
                            // label.md" suffix, followed by a space, the short title and ".md".
                            String fileName = h_2.u0(sessionNoteWriter2.sessionFileName, " " + sessionNoteWriter2.sessionLabel + ".md") + " " + shortTitle + ".md";
                            Uri uri = sessionNoteWriter2.sessionUri;
                            Uri renamed;
                            // The rename is applied only when a uri exists and the store returns a
                            // new one, and uri and name are updated together so the fallback title
                            // below uses the current name.
                            if (uri != null && (renamed = sessionNoteWriter2.documentStore.renameFile(uri, fileName)) != null) {
                                sessionNoteWriter2.sessionUri = renamed;
                                sessionNoteWriter2.sessionFileName = fileName;
                            }
                        }
                        ServiceActionCallback serviceActionCallback = sessionNoteWriter2.callback;
                        String title;
                        // When there is no summary or no title, the reported title is derived from
                        // sessionFileName.
                        if (summarizeTranscript == null || (title = summarizeTranscript.title) == null) {
                            title = h_2.l0(sessionNoteWriter2.sessionFileName, ".md");
                        }
                        serviceActionCallback.invoke(title);
                    }
                } catch (Exception e2) {
                    Log.w("SessionRecorder", "finish", e2);
                    ActionCallback actionCallback2 = sessionNoteWriter2.actionCallback;
                    String string2 = sessionNoteWriter2.context.getString(R.string.editor_save_empty);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    actionCallback2.invoke(string2);
                } finally {
                    // Runs after success and failure alike.
                    sessionNoteWriter2.scheduler.shutdown();
                }
                return;
        }
    }
}
