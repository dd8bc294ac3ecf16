/*
 * Tests the translator's worker against a local model server that records every request it
 * receives and can be told to fail the next ones with a chosen status and message. Each test
 * queues lines the way a live session does, under the translator's lock. It then waits until
 * results or errors appear in the two collecting lists and reads back the recorded requests. One
 * test checks batching and context, the other checks model fallback, dropping of the thinking
 * config, and the errors that end a line.
 */
package app.audio;

import static com.mibevia.live.service.DubServiceTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mibevia.live.R;
import com.mibevia.live.service.DubService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.ModelServer;

/** Lite mode's text translation against the stand-in text model: batches, context, model fallback, errors. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslatorTest {
    final ModelServer model = new ModelServer();
    /**
     * Copy-on-write lists, because the translator's worker thread appends to them while the test
     * thread polls their sizes.
     */
    final List<String> out = new CopyOnWriteArrayList<>();
    final List<String> errors = new CopyOnWriteArrayList<>();
    DubService service;
    TextTranslator translator;

    @Before
    public void setUp() {
        // Set before the service and translator are built, so every request goes to the recording
        // server.
        System.setProperty("mibevia.textModelUrl", model.url());
        service = Robolectric.buildService(DubService.class).create().get();
        // Key "k" and the target label "Deutsch (de)"; the result callback stores each pair as
        // "source => translation", which the assertions compare against.
        translator = new TextTranslator(service, "k", "Deutsch (de)", (source, translation) -> out.add(source + " => " + translation),
                new U1.r_2(9) {
                    @Override
                    public void onError(String message) {
                        errors.add(message);
                    }
                });
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the flag alone may not end a worker that is waiting on the lock; the interrupt
        // breaks that wait, so no worker outlives the test.
        translator.running = false;
        translator.worker.interrupt();
        model.stop();
    }

    /** Queues lines as the live session does with each transcribed line. */
    void queue(String... lines) {
        // Lines added in one locked block are all present when the worker wakes, which is why
        // "one" and "two" go out as a single batch.
        synchronized (translator.lock) {
            for (String line : lines) translator.pendingLines.addLast(line);
            translator.lock.notifyAll();
        }
    }

    /**
     * Prompt text of the i-th recorded request: the first part of the first content entry in its
     * JSON body.
     */
    String request(int i) throws Exception {
        return model.requests.get(i).getJSONObject("body").getJSONArray("contents").getJSONObject(0)
                .getJSONArray("parts").getJSONObject(0).getString("text");
    }

    @Test
    public void queuedLinesGoAsOneBatchWithTheLastThreeBatchesAsContext() throws Exception {
        queue("one", "two");
        await(() -> out.size() == 1);
        assertEquals("one two => [Deutsch (de)] ONE TWO", out.get(0));
        for (int i = 3; i <= 6; i++) {
            queue("line " + i);
            int n = i - 1;
            await(() -> out.size() == n);
        }
        assertEquals("Previous lines, for context only (do not translate them):\n- line 3\n- line 4\n- line 5\n\n"
                + "Line to translate:\nline 6", request(4));
        assertEquals("k", model.requests.get(0).getString("key"));
    }

    @Test
    public void missingOrBusyModelsFallBackThinkingIsDroppedOnceAndFinalErrorsAreReported() throws Exception {
        // The queued failures are answered in order. A 404 moves to the next model and a 429 moves
        // on again. A 400 about thinking repeats the same model without thinkingConfig, and the
        // fourth request succeeds.
        model.fail(404, null);
        model.fail(429, null);
        model.fail(400, "Thinking level is not supported for this model.");
        queue("hello");
        await(() -> out.size() == 1);
        assertEquals("hello => [Deutsch (de)] HELLO", out.get(0));
        String[] paths = {"gemini-3.5-flash-lite", "gemini-3.1-flash-lite", "gemini-2.5-flash-lite", "gemini-2.5-flash-lite"};
        for (int i = 0; i < 4; i++) {
            JSONObject request = model.requests.get(i);
            assertEquals("/v1beta/models/" + paths[i] + ":generateContent", request.getString("path"));
            assertEquals(i < 3, request.getJSONObject("body").getJSONObject("generationConfig").has("thinkingConfig"));
        }

        // On the last model, a 400 about the model has nowhere to go: no_model, and the line is dropped.
        model.fail(400, "models/gemini-2.5-flash-lite is not supported for generateContent.");
        queue("lost");
        await(() -> errors.size() == 1);
        assertEquals(service.getString(R.string.no_model), errors.get(0));
        model.fail(403, null);
        queue("refused");
        await(() -> errors.size() == 2);
        assertEquals(service.getString(R.string.bad_key), errors.get(1));
        // Six requests: four for "hello", one for "lost", one for "refused". Neither the final 400
        // nor the 403 is retried.
        assertEquals(6, model.requests.size());
        assertEquals(1, out.size());
        // Request 5 carries "refused". Its context keeps "hello" but not the dropped "lost".
        assertFalse(request(5).contains("lost"));
        assertTrue(request(5).contains("- hello"));
    }
}
