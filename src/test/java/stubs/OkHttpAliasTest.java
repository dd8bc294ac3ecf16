package stubs;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;

/** A request and a WebSocket through the renamed OkHttp names, against a local server. */
public class OkHttpAliasTest {
    static WebSocketListener recorder(BlockingQueue<String> events, String reply) {
        return new WebSocketListener() {
            public void onOpen(WebSocket ws, Response response) {
                events.add("open");
                if (reply != null) ws.send(reply);
            }

            public void onMessage(WebSocket ws, String text) {
                events.add("message " + text);
                if (reply != null) ws.close(1000, "bye");
            }

            public void onClosing(WebSocket ws, int code, String reason) {
                events.add("closing " + code + " " + reason);
            }
        };
    }

    @Test
    public void requestAndWebSocketGoThroughOkHttp() throws Exception {
        MockWebServer server = new MockWebServer();
        BlockingQueue<String> serverEvents = new LinkedBlockingQueue<>(), events = new LinkedBlockingQueue<>();
        server.enqueue(new MockResponse().setResponseCode(201).setBody("{\"ok\":1}"));
        server.enqueue(new MockResponse().withWebSocketUpgrade(recorder(serverEvents, "hello")));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);

        // The licence-style request: plain names in, okhttp underneath.
        http.HttpClientBuilder clientBuilder = new http.HttpClientBuilder();
        clientBuilder.connectTimeout(5, TimeUnit.SECONDS);
        http.HttpClient client = new http.HttpClient(clientBuilder);
        builder.HttpRequestBuilder requestBuilder = new builder.HttpRequestBuilder();
        requestBuilder.url(server.url("/api").toString());
        requestBuilder.method("POST", support.Check.createRequestBody("{}", utils.MathUtils.parse("application/json")));
        http.HttpResponse response = new call.HttpCall(client, requestBuilder.build(), false).execute();
        assertEquals(201, response.code);
        assertEquals("{\"ok\":1}", response.body.e());
        response.close();
        assertEquals("{}", server.takeRequest().getBody().readUtf8());
        assertEquals(5000, client.y);

        // The live session's hand-built upgrade (GeminiLiveSession.connect, shortened).
        B0.q_2 first = new B0.q_2();
        first.m(server.url("/ws").toString());
        d2.Request request = first.e();
        q2.RealWebSocket socket = new q2.RealWebSocket(g2.TaskRunner.i, request, recorder(events, null), new Random(), client.B, client.C);
        d2.q_2 copy = new d2.q_2();
        String to = "abcdfghijklmnopqrstuvwxyzA", from = "defgijklmnopqrstuvwxyzABCD";
        for (int k = 0; k < to.length(); k++) {
            d2.q_2.class.getField(to.substring(k, k + 1)).set(copy, d2.OkHttpClient.class.getField(from.substring(k, k + 1)).get(client));
        }
        copy.e = new B.HeadersBuilder(10);
        copy.r = q2.RealWebSocket.w;
        d2.OkHttpClient wsClient = new d2.OkHttpClient(copy);
        B0.q_2 upgrade = request.c();
        upgrade.j("Sec-WebSocket-Key", socket.f);
        d2.Request request2 = upgrade.e();
        h2.RealCall call = new h2.RealCall(wsClient, request2, true);
        socket.g = call;
        call.j = l2.Platform.a.g();
        wsClient.d.e.add(new h2.f_2(call, new z.ConnectTask(socket, 19, request2)));
        wsClient.d.j();

        assertEquals("open", events.poll(5, TimeUnit.SECONDS));
        assertEquals("message hello", events.poll(5, TimeUnit.SECONDS));
        assertEquals("open", serverEvents.poll(5, TimeUnit.SECONDS));
        q2.f_2 sender = socket;
        sender.g("hi");
        assertEquals("message hi", serverEvents.poll(5, TimeUnit.SECONDS));
        assertEquals("closing 1000 bye", events.poll(5, TimeUnit.SECONDS));
        socket.b("done", 1000);
        server.shutdown();
    }
}
