/*
 * Stand-in for the app's back end, which can't be had: serves the configuration (config.txt) from a data file and
 * records what addphone.php and addContent.php receive, answering them with success. The app's URLs name other
 * hosts; the standard proxy setting (http.proxyHost=127.0.0.1, http.proxyPort) sends its requests here.
 * Start it alone with: java stubs/backend/BackEndServer.java [port] [data file]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackEndServer {
    private final List<Map.Entry<String, Map<String, String>>> requests = new CopyOnWriteArrayList<>();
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

    /** The parameters (query and form body) of each request to the path, oldest first. */
    public List<Map<String, String>> received(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> request : requests) {
            if (request.getKey().equals(path)) {
                found.add(request.getValue());
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        requests.add(new AbstractMap.SimpleEntry<>(path, params));
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + params);
        byte[] answer;
        if (path.endsWith("/config.txt")) {
            answer = Files.readAllBytes(config);
        } else if (path.endsWith("/addphone.php") || path.endsWith("/addContent.php")) {
            answer = "success".getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path config = Paths.get(args.length > 1 ? args[1] : "stubs/backend/config.txt");
        System.out.println("Back end on 127.0.0.1:" + new BackEndServer(port, config).port());
    }
}
