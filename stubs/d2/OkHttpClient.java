// Stand-in for OkHttp's OkHttpClient (renamed d2.OkHttpClient). Working replacement: it IS a real
// okhttp3.OkHttpClient built from a d2.q_2; its public fields are read back from the real client, so they
// match what okhttp uses.
package d2;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.internal.connection.RouteDatabase;

public class OkHttpClient extends okhttp3.OkHttpClient {
    // Same settings as q_2's fields a..A, in the same order (the event listener factory is not read back).
    public final Dispatcher d;
    public final ConnectionPool e;
    public final List f, g;
    public final boolean i;
    public final Authenticator j;
    public final boolean k, l;
    public final CookieJar m;
    public final Cache n;
    public final Dns o;
    public final Proxy p;
    public final ProxySelector q;
    public final Authenticator r;
    public final SocketFactory s;
    public final List t, u;
    public final HostnameVerifier v;
    public final CertificatePinner w;
    public final int x, y, z, A, B;
    public final long C;
    public final RouteDatabase D;

    public OkHttpClient(q_2 builder) {
        super(builder.real());
        d = builder.a;
        e = connectionPool();
        f = interceptors();
        g = networkInterceptors();
        i = retryOnConnectionFailure();
        j = authenticator();
        k = followRedirects();
        l = followSslRedirects();
        m = cookieJar();
        n = cache();
        o = dns();
        p = proxy();
        q = proxySelector();
        r = proxyAuthenticator();
        s = socketFactory();
        t = connectionSpecs();
        List<Protocol> protocols = new ArrayList<>();
        for (okhttp3.Protocol protocol : protocols()) protocols.add(Protocol.valueOf(protocol.name()));
        u = Collections.unmodifiableList(protocols);
        v = hostnameVerifier();
        w = certificatePinner();
        x = callTimeoutMillis();
        y = connectTimeoutMillis();
        z = readTimeoutMillis();
        A = writeTimeoutMillis();
        B = pingIntervalMillis();
        C = minWebSocketMessageToCompress();
        D = getRouteDatabase();
    }
}
