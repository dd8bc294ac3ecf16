/*
 * Runs one of several unrelated jobs chosen by kind, casting target to the type that job expects;
 * any kind the switch does not list falls to the subtitle reset. Most jobs are short steps:
 * draining queued keyboard commands, reporting text changes to content capture, sending lifecycle
 * pause and stop events, replaying a hover exit event, or loading emoji font metadata. Kind 9
 * instead runs a blocking loop that batches a translator's pending lines and posts them over HTTP
 * until the translator stops running. A kind paired with the wrong target type fails with
 * ClassCastException when run casts it.
 */
package app.tasks;

import activity.BaseActivity;
import activity.DrawnReporter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import autofill.AutofillIds;
import autofill.CaptureApi;
import autofill.CaptureSession;

import callback.ActionCallback;

import capture.SemanticsHost;

import com.mibevia.live.R;
import com.mibevia.live.service.DubService;

import app.dub.SubtitleRenderer;

import emoji.FontMetadataLoader;

import fonts.FontInfo;

import input.InputCommand;
import input.TextInputSession;

import intmap.IntObjectTable;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import keyboard.KeyboardController;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import loading.LoaderCallback;

import metadata.EmojiMetadata;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import platform.AccessibilityBridge;
import platform.ComposeHostView;
import platform.SemanticsNodeBounds;
import platform.SemanticsNodeCopy;

import richtext.StyledText;

import semantics.SemanticConfig;
import semantics.SemanticKey;
import semantics.SemanticKeys;
import semantics.SemanticNode;

import services.ServiceHolder;

import app.storage.SafDocumentStore;

import app.audio.TextTranslator;

import typeface.TypefaceFactory;

import util.Check;
import util.FontLoader;

import vector.ObjectVector;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind}, on {@code target}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch of run; target must be of the type that branch casts to.
     */
    public final int kind;
    public final Object target;

    /**
     * Neither value is checked here, so a mismatched pair only fails when run executes.
     */
    public SwitchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Worker loop for kind 9: it waits for pending lines, joins them into one batch, tries up to
     * four requests for it, and hands any result to the output sink. The lock guards only the
     * queue, so network calls happen outside it and producers can keep adding lines while a
     * request is in flight.
     */
    private final void translateQueue() {
        TextTranslator textTranslator = (TextTranslator) this.target;
        while (textTranslator.running) {
            String sb2;
            int i;
            synchronized (textTranslator.lock) {
                // The wait sits in a loop so a wakeup with an empty queue waits again, while a
                // wakeup after running turns false falls through to the return below.
                while (textTranslator.running && textTranslator.pendingLines.isEmpty()) {
                    try {
                        textTranslator.lock.wait();
                    } catch (InterruptedException unused) {
                        // An interrupt while idle ends the worker for good, not just this batch.
                        return;
                    }
                }
                if (!textTranslator.running) {
                    return;
                }
                // Drains every queued line into one space-separated batch, so the queue ["Hello",
                // "world"] becomes the request text "Hello world" and the queue is left empty.
                StringBuilder sb = new StringBuilder();
                while (!textTranslator.pendingLines.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append((String) textTranslator.pendingLines.removeFirst());
                }
                sb2 = sb.toString();
                // The attempt counter restarts for each batch, while modelIndex and
                // thinkingEnabled live on the translator and carry over to later batches.
                i = 0;
            }
            String str = null;
            // Up to four attempts; a missing or rate-limited model moves on to the next one in the list.
            while (textTranslator.running && i < 4) {
                // Incremented before the request so the backoff below scales from 1, not 0.
                i++;
                List models = TextTranslator.supportedModels;
                // modelIndex is clamped to the last entry, so an index beyond the list reuses the
                // final model instead of throwing.
                String str2 = (String) models.get(Math.min(textTranslator.modelIndex, CollectionsKt.getLastIndex(models)));
                try {
                    Request.Builder httpRequestBuilder = new Request.Builder();
                    // The base address comes from a system property with a built-in default, and
                    // the chosen model name is placed in the path.
                    httpRequestBuilder.url(System.getProperty("mibevia.textModelUrl", "https://generativelanguage.googleapis.com") + "/v1beta/models/" + str2 + ":generateContent");
                    httpRequestBuilder.header("x-goog-api-key", textTranslator.apiKey);
                    httpRequestBuilder.method("POST", Check.createRequestBody(textTranslator.buildRequestBody(sb2), TextTranslator.jsonMediaType));
                    Request request = httpRequestBuilder.build();
                    OkHttpClient httpClient = textTranslator.httpClient;
                    // Executes synchronously, so this thread blocks until the response arrives or
                    // an exception is thrown.
                    Response response = new RealCall(httpClient, request, false).execute();
                    boolean retry = false;
                    String result = null;
                    try {
                        ResponseBody responseBody = response.body();
                        String responseText = responseBody != null ? responseBody.string() : null;
                        // A missing body is treated as empty text so the status checks and text
                        // searches below never see null.
                        if (responseText == null) {
                            responseText = "";
                        }
                        int code = response.code();
                        // Any 2xx status is parsed as the translation, and since retry stays false
                        // that value ends this batch's attempts.
                        if (200 <= code && code < 300) {
                            result = TextTranslator.parseTranslation(responseText);
                        } else {
                            Log.w("TextTranslator", str2 + " " + code + ": " + StringsKt.take(responseText, 300));
                            // Only the first such 400 retries: thinkingEnabled is switched off on
                            // the translator, so later 400s mentioning thinking fall to the model
                            // checks.
                            if (response.code() == 400 && StringsKt.contains(responseText, "thinking", true) && textTranslator.thinkingEnabled) {
                                textTranslator.thinkingEnabled = false;
                                retry = true;
                            } else {
                                int i2 = response.code();
                                // Not-found, or a 400 whose text mentions the model, advances to
                                // the next model and retries; on the last model it reports the
                                // no-model error and stops trying this batch.
                                if (i2 == 404 || (i2 == 400 && StringsKt.contains(responseText, "model", true))) {
                                    if (textTranslator.modelIndex < CollectionsKt.getLastIndex(models)) {
                                        textTranslator.modelIndex++;
                                        retry = true;
                                    } else {
                                        ActionCallback actionCallback = textTranslator.callbacks;
                                        String string = textTranslator.service.getString(R.string.no_model);
                                        actionCallback.onError(string);
                                    }
                                } else {
                                    int i3 = response.code();
                                    // Rate limiting moves on to the next model when one remains;
                                    // once on the last model it waits three seconds and retries
                                    // the same one.
                                    if (i3 == 429) {
                                        if (textTranslator.modelIndex < CollectionsKt.getLastIndex(models)) {
                                            textTranslator.modelIndex++;
                                        } else {
                                            Thread.sleep(3000L);
                                        }
                                        retry = true;
                                    } else if (i3 == 401 || i3 == 403) {
                                        ActionCallback actionCallback2 = textTranslator.callbacks;
                                        String string2 = textTranslator.service.getString(R.string.bad_key);
                                        actionCallback2.onError(string2);
                                    } else {
                                        // Any other status waits one second and retries with the
                                        // same model and settings.
                                        Thread.sleep(1000L);
                                        retry = true;
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the response before rethrowing, so a throw while reading the body
                        // still releases it.
                        FontLoader.closeFinally(response, th);
                        throw th;
                    }
                    FontLoader.closeFinally(response, null);
                    // Without a retry the loop exits with result, which is null after a reported
                    // error, so that batch is not delivered.
                    if (!retry) {
                        str = result;
                        break;
                    }
                } catch (InterruptedException unused2) {
                    // An interrupt during one of the sleeps above abandons the remaining attempts
                    // for this batch; the outer loop then continues while running stays true.
                    break;
                } catch (Exception e4) {
                    Log.w("TextTranslator", "network: " + e4.getMessage());
                    try {
                        // Network failures back off linearly with the attempt number: 800 ms after
                        // the first, 1600 ms after the second, 2400 ms after the third.
                        Thread.sleep(i * 800L);
                    } catch (InterruptedException unused3) {
                        break;
                    }
                }
            }
            // Only a batch that got a result is delivered and remembered as context; a batch with
            // no result is dropped.
            if (str != null) {
                textTranslator.outputSink.onTranslated(sb2, str);
                textTranslator.contextLines.addLast(sb2);
                // Keeps at most the three latest batches, so adding a fourth removes the oldest.
                while (textTranslator.contextLines.size() > 3) {
                    textTranslator.contextLines.removeFirst();
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target to its own type; case 13 and any unlisted kind share the default
        // branch.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DeferredTask task = (DeferredTask) obj2;
                // Kind 0 hands its DeferredTask to the static execute method.
                DeferredTask.execute(task);
                break;
            case 1: {
                TextInputSession c = (TextInputSession) obj2;
                Boolean startInput = null;
                // Kind 1 drains the queued input commands in one pass, so only their combined
                // effect reaches the input method.
                c.frameCallback = null;
                ObjectVector queue = c.commandQueue;
                int size = queue.size;
                Boolean showKeyboard = null;
                if (size > 0) {
                    Object[] content = queue.content;
                    int index = 0;
                    // Later commands override earlier ones. For example [ordinal 0, HideKeyboard]
                    // yields startInput true and showKeyboard false, while [ordinal 1,
                    // ShowKeyboard] leaves showKeyboard false because the show is ignored once
                    // input has stopped.
                    do {
                        InputCommand command = (InputCommand) content[index];
                        int ordinal = command.ordinal();
                        if (ordinal == 0) {
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                        } else if (ordinal == 1) {
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                        } else if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            showKeyboard = command == InputCommand.ShowKeyboard;
                        }
                    } while (++index < size);
                }
                // Cleared after the scan, so the same commands are never applied twice.
                queue.clear();
                SafDocumentStore textInputService = c.inputManager;
                // When input starts, the restart comes before the keyboard show or hide so the
                // keyboard attaches to the restarted connection.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) textInputService.value).getValue()).restartInput((View) textInputService.resolver);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((KeyboardController) ((KeyboardController) textInputService.state).delegate).show();
                    } else {
                        ((KeyboardController) ((KeyboardController) textInputService.state).delegate).hide();
                    }
                }
                // When input stops, the keyboard is hidden first and the restart comes last.
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) textInputService.value).getValue()).restartInput((View) textInputService.resolver);
                }
                break;
            }
            case 2: {
                // Reports text changes to the content capture session, then snapshots the current nodes.
                SemanticsHost semanticsHost = (SemanticsHost) obj2;
                // When the host is disabled nothing is sent, no snapshot is taken and the checking
                // flag is left as it was.
                if (semanticsHost.isEnabled()) {
                    ComposeHostView androidComposeView = semanticsHost.view;
                    // Layout runs first so the semantics tree read below matches what is on
                    // screen.
                    androidComposeView.measureAndLayout(true);
                    // Structure and property changes are both measured against previousRoot, the
                    // root snapshot saved at the end of the last pass.
                    semanticsHost.sendStructureChangeEvents(androidComposeView.getSemanticsOwner().getRootNode(), semanticsHost.previousRoot);
                    semanticsHost.sendPropertyChangeEvents(androidComposeView.getSemanticsOwner().getRootNode(), semanticsHost.previousRoot);
                    IntObjectTable currentNodes = semanticsHost.getCurrentNodes();
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    // The table's metadata is read in 8-slot words; with fewer than two words
                    // there is no group to scan and the loop is skipped.
                    int lastGroup = metadata.length - 2;
                    IntObjectTable previousNodes = semanticsHost.previousNodes;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for each group before the last and 7 for the last:
                                // for group 0 with lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0,
                                // while at group 2, ~0 is -1 and -1 >>> 31 is 1.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // Tests the lowest byte of the word; the shift after each slot
                                    // moves the next slot's byte down.
                                    if ((word & 0xffL) < 128L) {
                                        int key = keys[(group << 3) + slot];
                                        SemanticsNodeCopy oldCopy = (SemanticsNodeCopy) previousNodes.get(key);
                                        SemanticsNodeBounds current = (SemanticsNodeBounds) currentNodes.get(key);
                                        SemanticNode node;
                                        if (current != null) {
                                            node = current.node;
                                        } else {
                                            node = null;
                                        }
                                        // Each key present in the current table must map to a
                                        // node, otherwise the pass stops with an
                                        // IllegalStateException.
                                        if (node == null) {
                                            Check.throwIllegalState("no value for specified key");
                                            throw null;
                                        }
                                        SemanticConfig config = node.config;
                                        int id = node.id;
                                        LinkedHashMap props = config.props;
                                        // A node missing from the previous snapshot reports its
                                        // text unconditionally. An existing node reports only when
                                        // its first text entry differs from the snapshot.
                                        if (oldCopy == null) {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                Object entryKey = entry.getKey();
                                                SemanticKey textKey = SemanticKeys.text;
                                                if (Intrinsics.areEqual(entryKey, textKey)) {
                                                    Object value = props.get(textKey);
                                                    if (value == null) {
                                                        value = null;
                                                    }
                                                    List list = (List) value;
                                                    String text = String.valueOf(list != null
                                                            ? (StyledText) CollectionsKt.firstOrNull(list) : null);
                                                    CaptureSession session = semanticsHost.session;
                                                    if (session != null) {
                                                        ContentCaptureSession platformSession = session.session;
                                                        // The capture ID is derived from the session's root
                                                        // ID and the node id, and a null ID aborts the pass.
                                                        AutofillId autofillId = CaptureApi.newAutofillId(platformSession, AutofillIds.toAutofillId(session.rootId), id);
                                                        if (autofillId == null) {
                                                            Check.throwIllegalState("Invalid content capture ID");
                                                            throw null;
                                                        }
                                                        CaptureApi.notifyViewTextChanged(platformSession, autofillId, text);
                                                    }
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                SemanticKey entryKey = (SemanticKey) entry.getKey();
                                                SemanticKey textKey = SemanticKeys.text;
                                                if (Intrinsics.areEqual(entryKey, textKey)) {
                                                    Object oldValue = oldCopy.config.props.get(textKey);
                                                    if (oldValue == null) {
                                                        oldValue = null;
                                                    }
                                                    List oldList = (List) oldValue;
                                                    StyledText oldText = oldList != null ? (StyledText) CollectionsKt.firstOrNull(oldList) : null;
                                                    Object newValue = props.get(textKey);
                                                    if (newValue == null) {
                                                        newValue = null;
                                                    }
                                                    List newList = (List) newValue;
                                                    StyledText newText;
                                                    if (newList != null) {
                                                        newText = (StyledText) CollectionsKt.firstOrNull(newList);
                                                    } else {
                                                        newText = null;
                                                    }
                                                    // Only a changed first text entry is reported, so
                                                    // unchanged nodes send nothing.
                                                    if (!Intrinsics.areEqual(oldText, newText)) {
                                                        String text = String.valueOf(newText);
                                                        CaptureSession session = semanticsHost.session;
                                                        if (session != null) {
                                                            ContentCaptureSession platformSession = session.session;
                                                            AutofillId autofillId = CaptureApi.newAutofillId(platformSession, AutofillIds.toAutofillId(session.rootId), id);
                                                            if (autofillId == null) {
                                                                Check.throwIllegalState("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            CaptureApi.notifyViewTextChanged(platformSession, autofillId, text);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // scan after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared only after the comparison above, because that comparison reads the
                    // old entries.
                    previousNodes.clear();
                    IntObjectTable latestNodes = semanticsHost.getCurrentNodes();
                    int[] latestKeys = latestNodes.keys;
                    Object[] latestValues = latestNodes.values;
                    long[] latestMetadata = latestNodes.metadata;
                    int lastIndex = latestMetadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = latestMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int slotIndex = (group << 3) + slot;
                                        int key = latestKeys[slotIndex];
                                        SemanticsNodeBounds bounds = (SemanticsNodeBounds) latestValues[slotIndex];
                                        // Every current node is stored as a fresh copy, giving the
                                        // next pass its baseline.
                                        previousNodes.set(key, new SemanticsNodeCopy(bounds.node, semanticsHost.getCurrentNodes()));
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The saved root becomes previousRoot for the next pass's structure and
                    // property comparison, and the flag is cleared so a new check can be
                    // scheduled.
                    semanticsHost.previousRoot = new SemanticsNodeCopy(androidComposeView.getSemanticsOwner().getRootNode(), semanticsHost.getCurrentNodes());
                    semanticsHost.checkingForSemanticsChanges = false;
                }
                break;
            }
            case 3: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) obj2;
                int num = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // Kind 3: pause is sent only when no activity is resumed, and pauseSent is
                // recorded before dispatching the event.
                if (num == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Stop requires both no started activities and a pause already sent, so ON_STOP
                // never goes out before ON_PAUSE.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                break;
            }
            case 4: {
                DrawnReporter reporter = (DrawnReporter) obj2;
                Runnable runnable = reporter.currentRunnable;
                // Kind 4 runs the pending runnable at most once, then clears it so a later run
                // does nothing.
                if (runnable != null) {
                    runnable.run();
                    reporter.currentRunnable = null;
                }
                break;
            }
            case 5: {
                BaseActivity activity = (BaseActivity) obj2;
                try {
                    BaseActivity.performBackPressed(activity);
                } catch (IllegalStateException e) {
                    // Only these two exact messages are swallowed, and any other
                    // IllegalStateException or NullPointerException is rethrown; a change in the
                    // message wording would make them propagate.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    if (!Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                break;
            }
            case 6:
                ServiceHolder.dispatch((ServiceHolder) obj2);
                break;
            // Kind 7 asks the input method manager to show the soft keyboard for the target view
            // with no flags.
            case 7:
                ((InputMethodManager) ((View) obj2).getContext().getSystemService("input_method")).showSoftInput((View) obj2, 0);
                break;
            case 8: {
                FontMetadataLoader loader = (FontMetadataLoader) obj2;
                synchronized (loader.lock) {
                    // With no callback registered there is nobody to notify, so the break leaves
                    // the switch without loading anything.
                    if (loader.callback == null) {
                        break;
                    }
                }
                try {
                    FontInfo fontInfo = loader.retrieveFontInfo();
                    int statusCode = fontInfo.resultCode;
                    if (statusCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result code becomes an exception, which the catch below turns
                    // into onFailed.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    EmojiMetadata emojiMetadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typeface = TypefaceFactory.create(context, new FontInfo[]{fontInfo});
                        MappedByteBuffer buffer = FontLoader.mapFile(loader.context, fontInfo.uri);
                        // Both the typeface and the mapped file are needed to build the metadata,
                        // so either one missing counts as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadata = new EmojiMetadata(typeface, FontLoader.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, because it may have been cleared
                    // while loading ran outside it.
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                break;
            }
            case 9:
                translateQueue();
                break;
            case 10: {
                ComposeHostView androidComposeView2 = (ComposeHostView) obj2;
                androidComposeView2.hoverExitReceived = false;
                MotionEvent motionEvent = androidComposeView2.previousMotionEvent;
                // A hover exit must have been recorded; a null previous event throws here instead
                // of being replayed.
                Intrinsics.checkNotNull(motionEvent);
                // Action 10 is the hover exit action named in the message; a different stored
                // event means it was replaced, and that is treated as an error.
                if (motionEvent.getActionMasked() != 10) {
                    IllegalStateException illegalStateException2 = new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                    throw illegalStateException2;
                }
                androidComposeView2.sendMotionEvent(motionEvent);
                break;
            }
            case 11: {
                AccessibilityBridge bridge = (AccessibilityBridge) obj2;
                // Kind 11 lays out before checking so the semantics check sees current bounds, and
                // each trace section closes in finally even if its step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    bridge.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    bridge.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared after the check completes, so another check can be scheduled.
                bridge.checkingForSemanticsChanges = false;
                break;
            }
            // Kind 12 stops the service's session, passing null as its argument.
            case 12:
                ((DubService) obj2).stopSession(null);
                break;
            case 13:
            // Resetting activeIndex to -1 before rendering means the next render starts with no
            // active entry.
            default: {
                SubtitleRenderer renderer = (SubtitleRenderer) obj2;
                renderer.activeIndex = -1;
                renderer.render();
                break;
            }
        }
    }
}
