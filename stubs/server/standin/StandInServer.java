// Stand-in server for every outside server the app calls, which can't be had here (see the class comment).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Stand-in for every outside server the app calls (the account backend, the IP country lookup, the games catalogue,
 * the news provider and plain web pages). It runs on this machine, on a free loopback port, on the JDK's
 * com.sun.net.httpserver, and answers from the data files in stubs/data/standin. Its state lives in memory for its run.
 */
public final class StandInServer {
    static final Gson GSON = new Gson();
    private static volatile long lastActivity;
    private final HttpServer http;

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on a free loopback port. */
    public static StandInServer start() throws IOException {
        // Port 0 lets the system pick a free port, and the loopback address makes the server
        // reachable only from this machine, unlike the outside servers it stands for; url reports
        // the port chosen.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            // Daemon threads let the JVM exit while the server is still running.
            t.setDaemon(true);
            return t;
        }));
        StandInServer server = new StandInServer(http);
        server.serve("/ip/json", new CountryLookup());
        server.serve("/api/", new AccountBackend());
        Catalogue catalogue = new Catalogue();
        server.serve("/games/", catalogue);
        server.serve("/news/", catalogue);
        server.serve("/images/", catalogue);
        server.serve("/pages/", new Pages());
        http.start();
        return server;
    }

    /** When a request last came in or was answered (System.currentTimeMillis), so a host can wait for quiet. */
    public static long lastActivityMillis() {
        return lastActivity;
    }

    private void serve(String path, HttpHandler handler) {
        http.createContext(path, handler).getFilters().add(new Filter() {
            @Override
            public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                lastActivity = System.currentTimeMillis();
                try {
                    chain.doFilter(exchange);
                } finally {
                    lastActivity = System.currentTimeMillis();
                }
            }

            @Override
            public String description() {
                return "notes activity";
            }
        });
    }

    /** The absolute URL of a path on this server, e.g. url("api/"). */
    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + path;
    }

    /** Points the app's outside-URL settings at this server. */
    public StandInServer pointApp() {
        System.setProperty("epc.api.url", url("api/"));
        System.setProperty("epc.country.url", url("ip/json"));
        System.setProperty("epc.games.url", url("games/v3/games?id=standin"));
        System.setProperty("epc.news.url", url("news/"));
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Reads a data file from stubs/data/standin (on the class path). */
    static JsonElement data(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name)) {
            if (in == null) throw new IllegalStateException("missing stand-in data file " + name);
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // A length of -1 tells HttpExchange there is no body, since 0 would mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
