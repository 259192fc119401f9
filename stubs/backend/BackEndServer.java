/*
 * Stand-in for the app's back end, which can't be had: serves the configuration (config.txt) from a data file and
 * records what addphone.php and addContent.php receive, answering them with success. The app's URLs name other
 * hosts: the standard proxy setting (http.proxyHost=127.0.0.1, http.proxyPort) sends its requests here.
 * Alone: java stubs/backend/BackEndServer.java [port] [data file]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackEndServer {
    /** The parameters (query and form body) of each request, by path, oldest first. */
    public final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final Path config;

    public BackEndServer(int port, Path config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " " + params);
        received.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(params);
        byte[] answer = path.endsWith("/config.txt") ? Files.readAllBytes(config)
                : path.endsWith("/addphone.php") || path.endsWith("/addContent.php") ? "success".getBytes() : null;
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
        if (answer != null) {
            exchange.getResponseBody().write(answer);
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path config = Paths.get(args.length > 1 ? args[1] : "stubs/backend/config.txt");
        System.out.println("Back end on 127.0.0.1:" + new BackEndServer(port, config).port());
    }
}
