// Stand-in for the IP country lookup service, which can't be had here (see the class comment).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the IP country lookup LaunchActivity calls: answers the caller's address with the country its
 * address table (countries-by-address.json: address prefix to country) gives, in the lookup service's JSON shape.
 */
final class CountryLookup implements HttpHandler {
    private final JsonObject table = StandInServer.data("countries-by-address.json").getAsJsonObject();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        JsonObject reply = new JsonObject();
        reply.addProperty("query", address);
        String best = null;
        for (Map.Entry<String, JsonElement> row : table.entrySet()) {
            if (address.startsWith(row.getKey()) && (best == null || row.getKey().length() > best.length())) {
                best = row.getKey();
            }
        }
        if (best == null) {
            reply.addProperty("status", "fail");
            reply.addProperty("message", "reserved range");
        } else {
            JsonObject country = table.getAsJsonObject(best);
            reply.addProperty("status", "success");
            reply.addProperty("country", country.get("country").getAsString());
            reply.addProperty("countryCode", country.get("countryCode").getAsString());
        }
        StandInServer.sendJson(exchange, 200, reply);
    }
}
