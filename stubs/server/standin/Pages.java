// Stand-in for the plain web pages the app opens (see the class comment).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the plain web: /pages/NAME serves the file pages/NAME of the data (HTML, or a file to download by its
 * extension), as any web server would; anything else is not found.
 */
final class Pages implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/pages/".length());
        // Only a bare name of word characters or hyphens with one extension is looked up; other
        // paths, such as subfolders, get the 404 page.
        try (InputStream in = name.matches("[\\w-]+\\.\\w+") ? Pages.class.getResourceAsStream("/standin/pages/" + name) : null) {
            if (in == null) {
                StandInServer.send(exchange, 404, "text/html; charset=utf-8",
                        "<html><head><title>Not found</title></head><body></body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (name.endsWith(".html")) {
                StandInServer.send(exchange, 200, "text/html; charset=utf-8", in.readAllBytes());
            } else {
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
                StandInServer.send(exchange, 200, "application/octet-stream", in.readAllBytes());
            }
        }
    }
}
