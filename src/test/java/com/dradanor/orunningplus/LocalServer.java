package com.dradanor.orunningplus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A web service on this machine for the app's web jobs: each path answers the body it is given, and
 * every request (method, path with query, body) is kept. A test points the job at {@link #url()}
 * through the Remote Config setting (system property remoteconfig.&lt;key&gt;) or the job's own setting.
 */
public class LocalServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                    + (body.length == 0 ? "" : " " + new String(body, StandardCharsets.UTF_8)));
            Handler handler = handlers.get(path);
            if (handler != null) {
                handler.handle(exchange, body);
                return;
            }
            byte[] answer = answers.get(path);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null || answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (answer != null) {
                    out.write(answer);
                }
            }
        });
        server.start();
    }

    /** The server's address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public LocalServer answer(String path, String body) {
        return answer(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public LocalServer answer(String path, byte[] body) {
        answers.put(path, body);
        return this;
    }

    /** A service whose answer depends on more than the path (method, query, headers): it sends its own response. */
    public interface Handler {
        void handle(HttpExchange exchange, byte[] body) throws IOException;
    }

    public LocalServer handle(String path, Handler handler) {
        handlers.put(path, handler);
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
