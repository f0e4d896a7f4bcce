// Stand-in for the games catalogue and the news provider, which can't be had here (see the class comment).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the games catalogue provider (GameFragment) and the news provider (GetCountryDataViewModel), with the
 * pages and images they link to. Games: /games/v3/games answers the catalogue of games.json, /games/play/CODE is a
 * game's page. News (news.json): /news/countries, /news/news?category=&country=&language=&count= (the first count
 * stories of that country, language and category; a wrong publisher key is refused), /news/story/C/L/CAT/N is a
 * story's page. /games/thumbs/NAME, /news/images/NAME and /images/NAME (the home shortcuts') serve images/NAME. Links
 * in the answers point back at this server.
 */
final class Catalogue implements HttpHandler {
    private final JsonObject games = StandInServer.data("games.json").getAsJsonObject();
    private final JsonObject news = StandInServer.data("news.json").getAsJsonObject();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String server = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (path.equals("/games/v3/games")) {
            byte[] body = StandInServer.GSON.toJson(games).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
            StandInServer.send(exchange, 200, "application/json; charset=utf-8", body);
        } else if (path.startsWith("/games/play/")) {
            for (JsonElement game : games.getAsJsonArray("games")) {
                if (game.getAsJsonObject().get("url").getAsString().equals("{server}" + path)) {
                    String name = game.getAsJsonObject().getAsJsonObject("name").get("en").getAsString();
                    page(exchange, name, "Tap to start. Good luck!");
                    return;
                }
            }
            StandInServer.send(exchange, 404, "text/plain", "no such game".getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/games/thumbs/") || path.startsWith("/news/images/") || path.startsWith("/images/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            try (InputStream in = Catalogue.class.getResourceAsStream("/standin/images/" + name)) {
                if (in == null) {
                    StandInServer.send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                } else {
                    StandInServer.send(exchange, 200, "image/png", in.readAllBytes());
                }
            }
        } else if ((path.equals("/news/countries") || path.equals("/news/news")) && !knownPublisher(query)) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("error", "unknown publisher or key");
            StandInServer.sendJson(exchange, 401, refusal);
        } else if (path.equals("/news/countries")) {
            JsonObject reply = new JsonObject();
            reply.add("countries", news.get("countries"));
            StandInServer.sendJson(exchange, 200, reply);
        } else if (path.equals("/news/news")) {
            String at = query.get("country") + "/" + query.get("language") + "/" + query.get("category");
            JsonArray stories = stories(at);
            int count = Integer.parseInt(query.getOrDefault("count", "10"));
            JsonArray contents = new JsonArray();
            for (int i = 0; i < Math.min(count, stories.size()); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("title", stories.get(i).getAsJsonArray().get(0).getAsString());
                item.addProperty("summary", stories.get(i).getAsJsonArray().get(1).getAsString());
                item.addProperty("content_url", server + "/news/story/" + at + "/" + i);
                item.addProperty("content_source_logo", server + "/news/images/news-logo.png");
                JsonObject image = new JsonObject();
                image.addProperty("url", server + "/news/images/news-" + query.get("category") + ".png");
                JsonObject images = new JsonObject();
                images.add("main_image", image);
                item.add("images", images);
                contents.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("contents", contents);
            StandInServer.sendJson(exchange, 200, reply);
        } else if (path.startsWith("/news/story/")) {
            String at = path.substring(12, path.lastIndexOf('/'));
            int n = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            JsonArray stories = stories(at);
            if (n < stories.size()) {
                page(exchange, stories.get(n).getAsJsonArray().get(0).getAsString(),
                        stories.get(n).getAsJsonArray().get(1).getAsString());
            } else {
                StandInServer.send(exchange, 404, "text/plain", "no such story".getBytes(StandardCharsets.UTF_8));
            }
        } else {
            StandInServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean knownPublisher(Map<String, String> query) {
        JsonElement key = news.getAsJsonObject("publishers").get(query.getOrDefault("publisher_id", ""));
        return key != null && key.getAsString().equals(query.get("key"));
    }

    /** The stories at "country/language/category", newest first; none when the data has none there. */
    private JsonArray stories(String at) {
        JsonElement node = news.get("stories");
        for (String key : at.split("/")) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        return node != null && node.isJsonArray() ? node.getAsJsonArray() : new JsonArray();
    }

    private static void page(HttpExchange exchange, String title, String text) throws IOException {
        String html = "<html><head><title>" + escape(title) + "</title></head><body><h1>" + escape(title)
                + "</h1><p>" + escape(text) + "</p><p><a href=\"mailto:desk@news.example\">Write to us</a></p></body></html>";
        StandInServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
