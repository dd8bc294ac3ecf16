// Stand-in for OkHttp's OkHttpClient.Builder (renamed d2.q_2). Working replacement: the public fields hold the
// settings the project reads and writes (a null field keeps okhttp's default); d2.OkHttpClient hands them on to a
// real okhttp3.OkHttpClient.Builder. A custom TLS socket factory is not mirrored: the project never sets one.
package d2;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal.connection.RouteDatabase;

public class q_2 {
    public Dispatcher a = new Dispatcher();
    public ConnectionPool b;
    /** Interceptors and network interceptors. */
    public List c = new ArrayList(), d = new ArrayList();
    public EventListener.Factory e;
    /** Retry on connection failure. */
    public Boolean f;
    public Authenticator g;
    /** Follow redirects, follow SSL redirects. */
    public Boolean h, i;
    public CookieJar j;
    public Cache k;
    public Dns l;
    public Proxy m;
    public ProxySelector n;
    /** Proxy authenticator. */
    public Authenticator o;
    public SocketFactory p;
    /** Connection specs. */
    public List q;
    /** Protocols, as d2.Protocol. */
    public List r;
    public HostnameVerifier s;
    public CertificatePinner t;
    /** Call, connect, read and write timeouts and ping interval, in ms. */
    public Integer u, v, w, x, y;
    /** Smallest WebSocket message that is compressed. */
    public Long z;
    public RouteDatabase A;

    /** Connect timeout. */
    public void a(long timeout, TimeUnit unit) {
        v = e2.b_2.b("timeout", timeout, unit);
    }

    /** Read timeout. */
    public void b(long timeout, TimeUnit unit) {
        w = e2.b_2.b("timeout", timeout, unit);
    }

    okhttp3.OkHttpClient.Builder real() {
        okhttp3.OkHttpClient.Builder rb = new okhttp3.OkHttpClient.Builder().dispatcher(a.real);
        rb.interceptors().addAll(c);
        rb.networkInterceptors().addAll(d);
        if (b != null) rb.connectionPool(b);
        if (e != null) rb.eventListenerFactory(e);
        if (f != null) rb.retryOnConnectionFailure(f);
        if (g != null) rb.authenticator(g);
        if (h != null) rb.followRedirects(h);
        if (i != null) rb.followSslRedirects(i);
        if (j != null) rb.cookieJar(j);
        if (k != null) rb.cache(k);
        if (l != null) rb.dns(l);
        if (m != null) rb.proxy(m);
        if (n != null) rb.proxySelector(n);
        if (o != null) rb.proxyAuthenticator(o);
        if (p != null) rb.socketFactory(p);
        if (q != null) rb.connectionSpecs(q);
        if (r != null) {
            List<okhttp3.Protocol> protocols = new ArrayList<>();
            for (Object protocol : r) protocols.add(okhttp3.Protocol.valueOf(((Protocol) protocol).name()));
            rb.protocols(protocols);
        }
        if (s != null) rb.hostnameVerifier(s);
        if (t != null) rb.certificatePinner(t);
        if (u != null) rb.callTimeout(u, TimeUnit.MILLISECONDS);
        if (v != null) rb.connectTimeout(v, TimeUnit.MILLISECONDS);
        if (w != null) rb.readTimeout(w, TimeUnit.MILLISECONDS);
        if (x != null) rb.writeTimeout(x, TimeUnit.MILLISECONDS);
        if (y != null) rb.pingInterval(y, TimeUnit.MILLISECONDS);
        if (z != null) rb.minWebSocketMessageToCompress(z);
        if (A != null) rb.setRouteDatabase$okhttp(A);
        return rb;
    }
}
