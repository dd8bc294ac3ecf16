/*
 * Builds markdown notes for a listening session inside a document tree opened through the Storage
 * Access Framework. The constructor resolves localized folder and file names, opens a document
 * store on the tree URI and schedules a recurring task on a single-thread scheduler; addEntry
 * hands each transcript line to that same scheduler, so those tasks run one at a time in
 * submission order. ensureHubFile lazily creates the folders and hub note, summarizeTranscript
 * asks a text model for a title, summary, tags and concepts, and writeSessionNote renders
 * everything into one session file. That file's URI is kept so every later write replaces the same
 * document.
 */
package app.notes;

import app.audio.GeminiClientConfig;

import app.dub.ServiceActionCallback;

import app.language.Language;
import app.language.LanguageRegistry;

import app.storage.SafDocumentStore;

import app.ui.stream.StreamScreenKt;

import app.util.ActionCallback;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import com.mibevia.live.service.DubService;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes Obsidian-compatible markdown session notes.
 */
public final class SessionNoteWriter {
    /**
     * Document id from createFolders(subjectName, folderName); null until ensureHubFile first
     * runs, then cached so the folders are created once per writer.
     */
    public String subjectDocId;
    /**
     * Document id from createFolders(subjectName) alone; holds the hub note and is cached the same
     * way.
     */
    public String hubDocId;
    /**
     * Null before the first write; writeSessionNote passes it back to writeFile and stores the
     * returned URI, so repeated writes target the same session document.
     */
    public Uri sessionUri;
    public boolean ready;
    /**
     * Volatile because addEntry reads it on the caller's thread; once true, new entries are
     * dropped before any task is queued.
     */
    public volatile boolean stopped;
    public final String apiKey;
    public final String targetLanguage;
    public final String source;
    public final List existingTags;
    public final boolean keepExisting;
    public final ServiceActionCallback callback;
    public final ActionCallback actionCallback;
    public final Context context;
    public final String subjectName;
    public final String folderName;
    public final String hubFileName;
    public final String shadowingTitle;
    public final String shadowingFileName;
    public final String sessionLabel;
    public final ScheduledExecutorService scheduler;
    public final SafDocumentStore documentStore;
    /**
     * Read by summarizeTranscript and writeSessionNote, which cast each element to
     * TranscriptEntry.
     */
    public final ArrayList entries;
    public final Date startTime;
    /**
     * Produces entry timestamps such as "14:05:09" in 24-hour form, with Locale.US so digits are
     * fixed.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * Fixed from startTime at construction, so every write of this session uses the same name; the
     * time part uses "HH-mm", unlike the "HH:mm" frontmatter date.
     */
    public String sessionFileName;

    /**
     * Only the service's application context is used. treeUri must be a tree URI, because
     * DocumentsContract.getTreeDocumentId throws IllegalArgumentException for other URIs.
     */
    public SessionNoteWriter(DubService service, String treeUri, String apiKey, String targetLang, String source, List existingTags, boolean keepExisting, ServiceActionCallback callback, ActionCallback actionCallback) {
        this.apiKey = apiKey;
        this.targetLanguage = targetLang;
        this.source = source;
        this.existingTags = existingTags;
        this.keepExisting = keepExisting;
        this.callback = callback;
        this.actionCallback = actionCallback;
        this.context = service.getApplicationContext();
        String string = context.getString(com.mibevia.live.R.string.note_subject);
        this.subjectName = string;
        String string2 = context.getString(com.mibevia.live.R.string.note_folder);
        this.folderName = string2;
        this.hubFileName = subjectName.concat(".md");
        String string3 = context.getString(com.mibevia.live.R.string.note_flashcards);
        this.shadowingTitle = string3;
        this.shadowingFileName = shadowingTitle.concat(".md");
        String string4 = context.getString(com.mibevia.live.R.string.note_session_word);
        this.sessionLabel = string4;
        // One thread means queued entry tasks and the periodic task never overlap.
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        Context applicationContext2 = service.getApplicationContext();
        Uri parse = Uri.parse(treeUri);
        SafDocumentStore store = new SafDocumentStore();
        store.value = parse;
        store.resolver = applicationContext2.getContentResolver();
        // The store keeps the tree URI, a resolver and the tree's root document id, which
        // createFolders and writeFile work from.
        store.state = DocumentsContract.getTreeDocumentId(parse);
        this.documentStore = store;
        this.entries = new ArrayList();
        this.startTime = new Date();
        Locale locale = Locale.US;
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", locale);
        // Example: a start at 09:07 with session word "Session" gives "<date> 09-07 Session.md".
        this.sessionFileName = new SimpleDateFormat("yyyy-MM-dd HH-mm", locale).format(startTime) + " " + sessionLabel + ".md";
        // Periodic background task, every 30 seconds.
        scheduler.scheduleWithFixedDelay(new SessionFlushTask(this, 0), 30L, 30L, TimeUnit.SECONDS);
    }

    /**
     * Converts a JSON array field to a list of strings with optString per index. A missing key or
     * a non-array value returns the empty list instead of null, e.g. {"tags":["a","b"]} gives [a,
     * b] and {} gives [].
     */
    public static final List optStringList(JSONObject jsonObject, String key) {
        List arrayList;
        JSONArray optJSONArray = jsonObject.optJSONArray(key);
        if (optJSONArray != null) {
            IntRange indices = RangesKt.until(0, optJSONArray.length());
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            arrayList = collection;
            IntIterator it = indices.iterator();
            while (it.hasNext()) {
                collection.add(optJSONArray.optString(it.nextInt()));
            }
        } else {
            arrayList = null;
        }
        return arrayList == null ? EmptyList.INSTANCE : arrayList;
    }

    /**
     * Lines whose original and translation are both blank after trimming are dropped; one
     * non-empty side is enough to keep the entry.
     */
    public final void addEntry(String original, String translation) {
        String trimmedOriginal = StringsKt.trim(original).toString();
        String trimmedTranslation = StringsKt.trim(translation).toString();
        if ((trimmedOriginal.length() == 0 && trimmedTranslation.length() == 0) || stopped) {
            return;
        }
        // The timestamp is taken on the calling thread when the line arrives, not when the queued
        // task later runs.
        String entryTime = timeFormat.format(new Date());
        scheduler.execute(new EntrySaveTask(this, entryTime, trimmedOriginal, trimmedTranslation));
    }

    /**
     * Returns a Pair of the hub folder id and the subject folder id; writeSessionNote uses the
     * second. Throws FileNotFoundException if the store cannot create or reach a document.
     */
    public final Pair ensureHubFile() throws FileNotFoundException {
        String hubId = hubDocId;
        String subject = subjectName;
        SafDocumentStore store = documentStore;
        if (hubId == null) {
            hubId = store.createFolders(subject);
            hubDocId = hubId;
        }
        String subjectId = subjectDocId;
        String folder = folderName;
        if (subjectId == null) {
            subjectId = store.createFolders(subject, folder);
            subjectDocId = subjectId;
        }
        String hubFile = hubFileName;
        // The hub note is written only when no text file of that name exists, so an existing hub,
        // including user edits, is never overwritten.
        if (store.readTextFile(hubId, hubFile) == null) {
            String slug = StreamScreenKt.toSlug(subject);
            Object[] formatArgs = new Object[2];
            // Fills the localized hub text with the subject/folder path and the flashcard note
            // title, in that order.
            formatArgs[0] = subject + "/" + folder;
            formatArgs[1] = shadowingTitle;
            StringBuilder hubContent = new StringBuilder("---\ntype: pazhvak-hub\ntags:\n  - ")
                    .append(slug).append("\n---\n# ").append(subject).append("\n\n")
                    .append(context.getString(com.mibevia.live.R.string.note_hub, formatArgs))
                    .append("\n");
            // A null existing URI lets writeFile create a new document.
            store.writeFile(hubId, hubFile, hubContent.toString(), null);
        }
        return new Pair(hubId, subjectId);
    }

    /**
     * Returns frontmatter with three tags, the subject slug, the flashcard title slug and the
     * literal "flashcards", followed by a heading and the localized intro built with the subject
     * name.
     */
    public final String buildShadowingTemplate() {
        String subjectTag = StreamScreenKt.toSlug(subjectName);
        String tag = StreamScreenKt.toSlug(shadowingTitle);
        Object[] formatArgs = new Object[1];
        formatArgs[0] = subjectName;

        StringBuilder template = new StringBuilder("---\ntype: pazhvak-shadowing\ntags:\n  - ")
                .append(subjectTag).append("\n  - ").append(tag).append("\n  - flashcards\n---\n# ")
                .append(shadowingTitle).append("\n\n")
                .append(context.getString(com.mibevia.live.R.string.note_flashcards_intro, formatArgs))
                .append("\n");
        return template.toString();
    }

    /**
     * Returns null when no model yields text, when the reply has a blank title or when parsing
     * fails; JSONException from a 2xx body that is not a JSON object and InterruptedException from
     * the retry sleep propagate.
     */
    public final NoteMeta summarizeTranscript() throws InterruptedException, JSONException {
        StringBuilder transcript = new StringBuilder();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            TranscriptEntry next = (TranscriptEntry) it.next();
            String str = next.original;
            // Uses the original text and falls back to the translation only when the original is
            // empty.
            transcript.append(str.length() == 0 ? next.translation : str).append('\n');
            // The check runs after appending, so the line that crosses 14000 characters is kept
            // and the prompt can exceed that length by one line.
            if (transcript.length() > 14000) break;
        }
        String systemMsg = transcript.toString();
        List languages = LanguageRegistry.languages;
        // The result is dereferenced below, so targetLanguage must resolve to a registered
        // language.
        Language sessionLanguage = LanguageRegistry.findByCode(targetLanguage);
        List list = GeminiClientConfig.supportedModels;
        StringBuilder systemPromptSb = new StringBuilder();
        systemPromptSb.append("You organise a learner's notes in Obsidian. Reply in ");
        systemPromptSb.append(sessionLanguage.nativeName).append(" (").append(sessionLanguage.code);
        systemPromptSb.append(") with JSON only.");
        String systemPrompt = systemPromptSb.toString();
        String str = StringsKt.trimIndent("\n                From this transcript of a video/audio the user watched, return JSON:\n                {\"title\": short specific title (max 8 words),\n                 \"summary\": 2-3 sentence summary,\n                 \"tags\": 3-6 broad topic tags (single words, use _ instead of spaces) that would connect this note to other notes on the same subjects,\n                 \"concepts\": 3-8 key concepts, people, places or terms as short noun phrases}\n                Transcript:\n                " + systemMsg + "\n            ");

        // Each model gets up to two tries on network errors; other failures move on to the next model.
        String responseText = null;
        // Shared by all models: once one reply rejects the thinking setting, every later request,
        // for any model, omits thinkingConfig.
        boolean thinkingSupported = true;
        text_loop:
        for (String model : (List<String>) GeminiClientConfig.supportedModels) {
            // Only network exceptions increment attempt, so a model gets at most two network tries
            // plus one extra retry without thinking settings.
            int attempt = 0;
            int maxAttempts = 2;
            while (attempt < maxAttempts) {
                JSONObject generationConfig = new JSONObject()
                        .put("temperature", 0.3)
                        .put("maxOutputTokens", 1200)
                        .put("responseMimeType", "application/json");
                if (thinkingSupported) {
                    generationConfig.put("thinkingConfig", new JSONObject().put("thinkingLevel", "minimal"));
                }
                JSONObject body = new JSONObject()
                        .put("systemInstruction", new JSONObject()
                                .put("parts", new JSONArray().put(new JSONObject().put("text", systemPrompt))))
                        .put("contents", new JSONArray().put(new JSONObject()
                                .put("role", "user")
                                .put("parts", new JSONArray().put(new JSONObject().put("text", str)))))
                        .put("generationConfig", generationConfig);

                Request.Builder requestBuilder = new Request.Builder();
                // The base URL can be replaced through the mibevia.textModelUrl system property;
                // the model name becomes a path segment before ":generateContent".
                StringBuilder urlBuilder = new StringBuilder(System.getProperty("mibevia.textModelUrl", "https://generativelanguage.googleapis.com") + "/v1beta/models/");
                urlBuilder.append(model).append(":generateContent");
                requestBuilder.url(urlBuilder.toString());
                requestBuilder.header("x-goog-api-key", apiKey);
                requestBuilder.method("POST", util.Check.createRequestBody(body.toString(), GeminiClientConfig.jsonMediaType));
                Request httpRequest = requestBuilder.build();

                int httpStatus;
                String responseStr;
                try {
                    OkHttpClient client = GeminiClientConfig.http;
                    // Runs the call synchronously, blocking whichever thread called
                    // summarizeTranscript until the reply or a failure.
                    Response response = new RealCall(client, httpRequest, false).execute();
                    try {
                        httpStatus = response.code();
                        ResponseBody responseBody = response.body();
                        // The body is read inside the inner try so the response is closed whether
                        // reading succeeds or throws; a missing body becomes an empty string.
                        responseStr = (responseBody == null) ? null : responseBody.string();
                    } catch (Throwable bodyError) {
                        CloseableKt.closeFinally(response, bodyError);
                        throw bodyError;
                    }
                    if (responseStr == null) {
                        responseStr = "";
                    }
                    CloseableKt.closeFinally(response, null);
                } catch (Exception e) {
                    Log.w("GeminiText", "network: " + e.getMessage());
                    Thread.sleep(1000L);
                    attempt++;
                    continue;
                }

                if (200 <= httpStatus && httpStatus < 300) {
                    // Takes only the first candidate, then content.parts; any missing level leaves
                    // responseText null.
                    JSONArray candidates = new JSONObject(responseStr).optJSONArray("candidates");
                    JSONObject firstCandidate = (candidates == null) ? null : candidates.optJSONObject(0);
                    JSONObject content = (firstCandidate == null) ? null : firstCandidate.optJSONObject("content");
                    JSONArray responseParts = (content == null) ? null : content.optJSONArray("parts");
                    if (responseParts != null) {
                        StringBuilder sb3 = new StringBuilder();
                        for (int i = 0; i < responseParts.length(); i++) {
                            JSONObject part = responseParts.optJSONObject(i);
                            // Parts flagged "thought" are skipped so only answer text is
                            // concatenated.
                            if (part != null && !part.optBoolean("thought")) {
                                sb3.append(part.optString("text"));
                            }
                        }
                        String strTrim = StringsKt.trim(sb3.toString()).toString();
                        if (strTrim.length() > 0) {
                            responseText = strTrim;
                        }
                    }
                    // Any 2xx reply ends the search over models, even when it held no usable text
                    // and responseText stays null.
                    break text_loop;
                }
                Log.w("GeminiText", model + " " + httpStatus + ": " + StringsKt.take(responseStr, 200));
                // Case-insensitive match, so a 400 body mentioning "Thinking" also triggers the
                // retry without thinkingConfig, once.
                boolean isThinkingError = httpStatus == 400
                        && StringsKt.contains(responseStr, "thinking", true);
                if (isThinkingError && thinkingSupported) {
                    thinkingSupported = false;
                    continue;
                }
                // Authentication failures stop all models, since the same key is sent to each.
                if (httpStatus == 401 || httpStatus == 403) {
                    break text_loop;
                }
                continue text_loop;
            }
        }
        if (responseText == null) {
            return null;
        }
        Object resultHandler;
        try {
            // Strips an optional fenced block: "```json\n{...}\n```" becomes "{...}", while a
            // reply without the fence marker passes through unchanged.
            String fenceCapture = StringsKt.substringAfter(responseText, "```json", responseText);
            String fencedRead = StringsKt.substringBefore(fenceCapture, "```", fenceCapture);

            String extracted = StringsKt.trim(fencedRead).toString();
            JSONObject responseJson = new JSONObject(extracted);
            String optString = responseJson.optString("title");
            String str6 = StringsKt.trim(optString).toString();
            String optString2 = responseJson.optString("summary");
            String strTrim3 = StringsKt.trim(optString2).toString();
            // Tags are slugged next and any that slug to an empty string are dropped, e.g.
            // ["Travel", "!!"] may leave only the slug of "Travel".
            List rawValues = optStringList(responseJson, "tags");

            ArrayList tagSlugs = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawValues, 10));
            for (Iterator tagIterator = rawValues.iterator(); tagIterator.hasNext(); ) {
                tagSlugs.add(StreamScreenKt.toSlug((String) tagIterator.next()));
            }
            ArrayList tags = new ArrayList();
            Iterator it4 = tagSlugs.iterator();
            while (it4.hasNext()) {
                Object next3 = it4.next();
                if (((String) next3).length() > 0) {
                    tags.add(next3);
                }
            }
            rawValues = optStringList(responseJson, "concepts");

            ArrayList concepts = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawValues, 10));
            for (Iterator it5 = rawValues.iterator(); it5.hasNext(); ) {
                String concept = (String) it5.next();

                // Removes the characters [, ], |, # and ^ from each concept before trimming;
                // concepts left empty are filtered out below.
                Pattern specialChars = Pattern.compile("[\\[\\]|#^]");
                String cleanedConcept = specialChars.matcher(concept).replaceAll("");

                concepts.add(StringsKt.trim(cleanedConcept).toString());
            }
            ArrayList filteredConcepts = new ArrayList();
            Iterator it6 = concepts.iterator();
            while (it6.hasNext()) {
                Object next4 = it6.next();
                if (((String) next4).length() > 0) {
                    filteredConcepts.add(next4);
                }
            }
            Object successHandler = new NoteMeta(str6, strTrim3, tags, filteredConcepts);
            // A blank title discards the whole reply; a throwable while parsing is passed to
            // toFailure instead of propagating.
            resultHandler = (str6.length() > 0) ? successHandler : null;
        } catch (Throwable th4) {
            resultHandler = StreamScreenKt.toFailure(th4);
        }
        return (NoteMeta) (resultHandler instanceof x1.h_2 ? null : resultHandler);
    }

    /**
     * noteMeta may be null, in which case the note gets the default title, no summary or concepts,
     * and only the subject and existing tags.
     */
    public final void writeSessionNote(NoteMeta noteMeta) throws FileNotFoundException {
        String subjectDocId = (String) ensureHubFile().getSecond();
        List languages = LanguageRegistry.languages;
        Language language = LanguageRegistry.findByCode(targetLanguage);
        // Whole minutes rounded down with a floor of one: 90 seconds gives 1, 150 seconds gives 2.
        long durationMin = (System.currentTimeMillis() - startTime.getTime()) / 60000;
        if (durationMin < 1) durationMin = 1;

        // Order is subject slug, then existingTags, then model tags, and distinct keeps first
        // occurrences: slug "spanish", existing [spanish, news] and model [news, travel] give
        // spanish, news, travel.
        List baseTags = CollectionsKt.plus(StreamScreenKt.wrapSingle(StreamScreenKt.toSlug(subjectName)), existingTags);
        Iterable metaTags = (noteMeta == null) ? null : noteMeta.tags;
        Iterable distinctTagsIterable = CollectionsKt.distinct(
                CollectionsKt.plus(baseTags, metaTags == null ? EmptyList.INSTANCE : metaTags));

        String sessionDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(startTime);
        StringBuilder fileContent = new StringBuilder()
                .append("---\ntype: pazhvak-session\ndate: ").append(sessionDate)
                .append("\nduration_min: ").append(durationMin)
                .append("\ntranslate_to: ").append(language.code)
                .append("\nsource: ").append(source)
                .append("\ntags:\n");

        for (Iterator it3 = distinctTagsIterable.iterator(); it3.hasNext(); ) {
            fileContent.append("  - ").append((String) it3.next()).append('\n');
        }
        fileContent.append("---\n\n# ");

        Context ctx = context;
        final String title = (noteMeta == null) ? null : noteMeta.title;
        // The fallback heading is the localized session title filled with the start time as
        // "HH:mm".
        if (title == null) {
            fileContent.append(ctx.getString(com.mibevia.live.R.string.note_session_title,
                    new SimpleDateFormat("HH:mm", Locale.US).format(startTime)));
        } else {
            fileContent.append(title);
        }
        fileContent.append("\n\n");

        if (noteMeta != null) {
            String summary = noteMeta.summary;
            if (summary.length() > 0) {
                fileContent.append("> [!summary] ").append(ctx.getString(com.mibevia.live.R.string.note_summary))
                        .append("\n> ");
                // Each line of the summary gets the "> " prefix so a multi-line summary stays
                // inside the callout block.
                fileContent.append(StringsKt.replace(summary, "\n", "\n> ", false)).append("\n\n");
            }
        }

        if (noteMeta != null) {
            final ArrayList concepts = noteMeta.concepts;
            if (!concepts.isEmpty()) {
                fileContent.append("**").append(ctx.getString(com.mibevia.live.R.string.note_concepts))
                        .append(":** ");
                // Concepts are joined with a middle dot; a limit of -1 means the list is never cut
                // short.
                String conceptsJoin = CollectionsKt.joinToString(concepts, " \u00b7 ", "", "", -1, "...",
                        new ActionCallback(3));
                fileContent.append(conceptsJoin).append("\n");
            }
        }

        fileContent.append("**").append(ctx.getString(com.mibevia.live.R.string.note_topic))
                .append(":** [[").append(subjectName).append("]]\n\n## ")
                .append(ctx.getString(com.mibevia.live.R.string.note_transcript))
                .append("\n\n");

        // Each entry becomes a bullet with its time in backticks; newlines inside text are
        // replaced with spaces so every entry stays on one bullet line.
        Iterator it4 = entries.iterator();
        while (it4.hasNext()) {
            TranscriptEntry entry = (TranscriptEntry) it4.next();
            fileContent.append("- `").append(entry.time).append("` ");
            String originalText = entry.original;
            if (originalText.length() > 0) {
                fileContent.append(StringsKt.replace(originalText, "\n", " ", false));
            }
            String translationText = entry.translation;
            // The translation is added as a nested bullet only when non-empty and different from
            // the original.
            if (translationText.length() > 0 && !translationText.equals(originalText)) {
                fileContent.append("\n  - ").append(StringsKt.replace(translationText, "\n", " ", false));
            }
            fileContent.append('\n');
        }

        String sessionContent = fileContent.toString();

        String sessionFullPath = sessionFileName;
        Uri existingUri = sessionUri;
        // The whole note is rebuilt from all entries on every call and written over the previous
        // document, using the subject folder id from ensureHubFile.
        sessionUri = documentStore.writeFile(subjectDocId, sessionFullPath, sessionContent, existingUri);
    }
}
