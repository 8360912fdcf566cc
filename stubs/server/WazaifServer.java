// Stand-in for the app's wazaif web API (https://api.example/api/, read by network.TasbihApi):
// a small local HTTP server on the JDK's com.sun.net.httpserver that serves the wazaif of a JSON
// data file (default: the classpath resource /wazaif.json). GET <base>wazaif answers the whole
// list, GET <base>wazaif/{id} the item whose selbefenID is id (404 when there is none).
// The app reads its base URL from the system property "wazaif.api.url" (DaggerAppComponent);
// point it at baseUrl() of a running server. Run: java server.WazaifServer [port] [data.json]
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class WazaifServer {
    /** The system property the app reads its API base URL from. */
    public static final String BASE_URL_PROPERTY = "wazaif.api.url";
    private static final String BASE_PATH = "/api/";

    private final HttpServer server;
    private final JsonArray wazaif;

    private WazaifServer(HttpServer server, JsonArray wazaif) {
        this.server = server;
        this.wazaif = wazaif;
    }

    /** Starts a server on the loopback interface (port 0: any free port) with the bundled data. */
    public static WazaifServer start(int port) throws IOException {
        InputStream in = WazaifServer.class.getResourceAsStream("/wazaif.json");
        if (in == null) {
            throw new IOException("wazaif.json not found on the classpath");
        }
        return start(port, in);
    }

    /** Starts a server on the loopback interface serving the JSON array read from data. */
    public static WazaifServer start(int port, InputStream data) throws IOException {
        JsonArray wazaif;
        try (Reader reader = new InputStreamReader(data, StandardCharsets.UTF_8)) {
            wazaif = JsonParser.parseReader(reader).getAsJsonArray();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WazaifServer server = new WazaifServer(http, wazaif);
        http.createContext(BASE_PATH, server::handle);
        http.start();
        return server;
    }

    /** The base URL to give the app, ending with '/'. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        JsonElement answer = null;
        if ("GET".equals(exchange.getRequestMethod())) {
            if (path.equals("wazaif")) {
                answer = wazaif;
            } else if (path.startsWith("wazaif/")) {
                answer = find(path.substring("wazaif/".length()));
            }
        }
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The item whose selbefenID is id, or null. */
    private JsonElement find(String id) {
        for (JsonElement item : wazaif) {
            JsonElement itemId = item.getAsJsonObject().get("selbefenID");
            if (itemId != null && itemId.getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        WazaifServer server = args.length > 1
                ? start(port, Files.newInputStream(Paths.get(args[1])))
                : start(port);
        System.out.println("Wazaif API stand-in at " + server.baseUrl()
                + " (run the app with -D" + BASE_URL_PROPERTY + "=" + server.baseUrl() + ")");
    }
}
