// Stand-in helpers for the two stub servers: a small working replacement of the plumbing a
// real web framework gives (query parsing, JSON answers, thread pool, the HTTPS key).
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {}

    /** Answers one request: a JSON map, or null for 404 (unknown path). */
    interface Handler { Map<String, Object> handle(String method, String rawPath, Map<String, String> q); }

    /** A running server with its daemon thread pool. */
    static final class Running {
        final HttpServer server;
        final ExecutorService pool;
        Running(HttpServer server, ExecutorService pool) { this.server = server; this.pool = pool; }
        int port() { return server.getAddress().getPort(); }
        void stop() { server.stop(0); pool.shutdownNow(); }
    }

    /** Starts on 127.0.0.1 with an ephemeral port; HTTPS when p12 is given. */
    static Running start(Path p12, Handler h) throws Exception {
        InetSocketAddress addr = new InetSocketAddress("127.0.0.1", 0);
        HttpServer server;
        if (p12 == null) {
            server = HttpServer.create(addr, 0);
        } else {
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(p12)) { ks.load(in, pw); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(addr, 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = s;
        }
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ex -> serve(ex, h));
        server.start();
        return new Running(server, pool);
    }

    private static void serve(HttpExchange ex, Handler h) throws IOException {
        try (ex) {
            // A form body's fields join the query's (passwords come that way).
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).forEach(q::putIfAbsent);
            Map<String, Object> answer;
            int code = 200;
            try {
                answer = h.handle(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), q);
                if (answer == null) { code = 404; answer = map("status", "failure", "errormsg", "Not found"); }
            } catch (RuntimeException e) {
                code = 500;
                answer = map("status", "failure", "errormsg", String.valueOf(e));
            }
            byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        }
    }

    /** Query string to a map; repeated names keep the first value. */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = decode(eq < 0 ? part : part.substring(0, eq));
            q.putIfAbsent(k, eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
        return q;
    }

    /** Percent-decoding as in a query ('+' means a space there). */
    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Percent-decoding for a path segment ('+' stays '+'). */
    static String decodePath(String s) { return decode(s.replace("+", "%2B")); }

    /** An ordered JSON object from name/value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
