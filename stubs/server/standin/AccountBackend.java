// Stand-in for the app's account backend, which can't be had here (see the class comment).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in for the app's account backend (the paths of retrofit/APIInterface under /api/): accounts, sessions,
 * points, conversions, withdrawals, referrals, notifications and the day's timers, seeded from users.json,
 * settings.json, shortcuts.json (the home shortcuts) and timers.json and kept in memory for the run. Passwords are
 * checked, never echoed. A path behind the "token" header answers "Unauthorized Access" to a missing or unknown token.
 */
final class AccountBackend implements HttpHandler {
    static final String UNAUTHORIZED = "Unauthorized Access";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One path's work: the signed-in user (null on open paths) and the request's fields give the reply. */
    interface Route {
        JsonObject answer(User user, JsonObject in);
    }

    /** One account; other paths may add fields. Lists hold rows in the JSON shape the app reads. */
    static final class User {
        int id;
        String username, email, mobile, country, password, refCode, token, emailVerified, createdAt, lastActive;
        BigDecimal points, usd, coins;
        User referrer;
        final List<JsonObject> notifications = new ArrayList<>(), pointHistory = new ArrayList<>(),
                conversions = new ArrayList<>(), withdrawals = new ArrayList<>();
        /** A timer's t_id to "started" or "claimed" (the run stands for one day). */
        final Map<String, String> timers = new HashMap<>();
    }

    final JsonObject settings = StandInServer.data("settings.json").getAsJsonObject();
    private final JsonElement shortcuts = StandInServer.data("shortcuts.json");
    private final JsonArray dayTimers = StandInServer.data("timers.json").getAsJsonArray();
    final List<User> users = new ArrayList<>();
    /** Paths anyone may call, and paths for a signed-in user. */
    final Map<String, Route> open = new HashMap<>(), authed = new HashMap<>();
    private final Map<String, User> resetTokens = new HashMap<>();
    /** A withdrawal is paid out (approved) this long after its request; setting standin.payout.seconds. */
    private final long payoutMillis = Long.getLong("standin.payout.seconds", 60) * 1000;
    private String base;

    AccountBackend() {
        for (JsonElement e : StandInServer.data("users.json").getAsJsonArray()) {
            JsonObject seed = e.getAsJsonObject();
            User user = add(str(seed, "username"), str(seed, "email"), str(seed, "mobile"), str(seed, "country"),
                    str(seed, "password"), referrer(str(seed, "referred_by")));
            user.points = new BigDecimal(str(seed, "points"));
            user.usd = new BigDecimal(str(seed, "usd"));
            user.coins = new BigDecimal(str(seed, "coins"));
            user.refCode = str(seed, "ref_code");
            user.emailVerified = str(seed, "email_verified");
        }
        open.put("settings/get_settings", (u, in) -> {
            JsonObject reply = reply(true, "Settings");
            reply.add("response", settings);
            return reply;
        });
        open.put("settings/get_bookmarks", (u, in) ->
                withData(reply(true, "Bookmarks"), new JsonParser().parse(shortcuts.toString().replace("{server}/", base))));
        open.put("users/login", (u, in) -> {
            User user = find(str(in, "username"));
            if (user == null || !user.password.equals(str(in, "password"))) {
                return reply(false, "Invalid username or password");
            }
            user.token = UUID.randomUUID().toString();
            return withData(reply(true, "Login successful"), profile(user));
        });
        open.put("users/check_user_details", (u, in) -> {
            String refused = refusal(in);
            return reply(refused == null, refused == null ? "Details are available" : refused);
        });
        open.put("users/register", this::register);
        open.put("users/get_reset_token", (u, in) -> {
            for (User user : users) {
                if (user.mobile.equals(str(in, "mobile")) && user.country.equalsIgnoreCase(str(in, "country"))) {
                    String token = UUID.randomUUID().toString();
                    resetTokens.put(token, user);
                    JsonObject data = new JsonObject();
                    data.addProperty("reset_token", token);
                    return withData(reply(true, "A reset code has been sent"), data);
                }
            }
            return reply(false, "No account is registered with this mobile number");
        });
        open.put("users/password_reset", (u, in) -> {
            if (str(in, "password").isEmpty()) return reply(false, "Please enter a new password");
            User user = resetTokens.remove(str(in, "reset_token"));
            if (user == null) return reply(false, "This reset request is invalid or has been used");
            user.password = str(in, "password");
            user.token = null;
            return reply(true, "Your password has been reset. Please log in.");
        });
        authed.put("users/logout", (u, in) -> {
            u.token = null;
            return reply(true, "Logged out");
        });
        authed.put("users/referesh_profile_data", (u, in) -> withData(reply(true, "Profile"), profile(u)));
        authed.put("users/update_password", (u, in) -> {
            if (!u.password.equals(str(in, "current_password"))) return reply(false, "Your current password is wrong");
            if (str(in, "password").isEmpty()) return reply(false, "Please enter a new password");
            u.password = str(in, "password");
            u.token = UUID.randomUUID().toString();
            JsonObject reply = reply(true, "Your password has been changed");
            reply.addProperty("api_token", u.token);
            return reply;
        });
        authed.put("users/resend_email_verification", (u, in) -> "1".equals(u.emailVerified)
                ? reply(false, "Your email is already verified")
                : reply(true, "A verification mail has been sent to " + u.email));
        authed.put("users/get_notification", (u, in) -> {
            JsonObject data = new JsonObject();
            data.addProperty("unseen_count", u.notifications.stream()
                    .filter(n -> n.get("is_read").getAsString().equals("0")).count());
            data.add("notifications", array(u.notifications));
            return withData(reply(true, "Notifications"), data);
        });
        authed.put("users/seen_notifications", (u, in) -> {
            u.notifications.forEach(n -> n.addProperty("is_read", "1"));
            return reply(true, "Notifications seen");
        });
        authed.put("users/get_point_hisotry", (u, in) -> withData(reply(true, "Point history"), array(u.pointHistory)));
        authed.put("users/get_conversion_history", (u, in) -> withData(reply(true, "Conversions"), array(u.conversions)));
        authed.put("users/withdrawal_history", (u, in) -> withData(reply(true, "Withdrawals"), array(u.withdrawals)));
        authed.put("users/convert_points", this::convert);
        authed.put("users/withdrawal_request", this::withdraw);
        authed.put("users/get_timer", (u, in) -> {
            JsonArray unclaimed = new JsonArray();
            for (JsonElement timer : dayTimers) {
                if (!"claimed".equals(u.timers.get(str(timer.getAsJsonObject(), "t_id")))) unclaimed.add(timer);
            }
            return withData(reply(true, "Today's timers"), unclaimed);
        });
        authed.put("users/start_timer", (u, in) -> {
            JsonObject timer = timer(str(in, "t_id"));
            if (timer == null) return reply(false, "No such timer");
            if ("claimed".equals(u.timers.get(str(in, "t_id")))) return reply(false, "This timer has already been claimed");
            u.timers.put(str(in, "t_id"), "started");
            return reply(true, "Timer started");
        });
        authed.put("users/claim_timer", this::claimTimer);
        authed.put("users/get_referal_users", (u, in) -> {
            JsonArray list = new JsonArray();
            for (User user : users) {
                if (user.referrer != u) continue;
                JsonObject row = new JsonObject();
                row.addProperty("username", user.username);
                row.addProperty("email", user.email);
                row.addProperty("created_at", user.createdAt);
                row.addProperty("is_active", user.lastActive);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("ref_user_count", list.size());
            data.add("ref_user_data", list);
            return withData(reply(true, "Referred users"), data);
        });
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject in = read(exchange);
        JsonObject reply;
        synchronized (this) {
            base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Route route = open.get(path);
            User user = null;
            if (route == null && authed.containsKey(path)) {
                String token = exchange.getRequestHeaders().getFirst("token");
                for (User candidate : users) if (candidate.token != null && candidate.token.equals(token)) user = candidate;
                if (user == null) {
                    route = (u, i) -> reply(false, UNAUTHORIZED);
                } else {
                    route = authed.get(path);
                    user.lastActive = now();
                    payOut(user);
                }
            }
            if (route == null) {
                StandInServer.sendJson(exchange, 404, reply(false, "No such path: " + path));
                return;
            }
            reply = route.answer(user, in);
        }
        StandInServer.sendJson(exchange, 200, reply);
    }

    /**
     * Adds points to a user with a point-history row (earn_type "r" referral, "t" timer) and a notification
     * (n_type "r" or "t"; ref_type "p" for the referrer's share, "c" for the user's own, as the app's adapters
     * word them; timer: the timer's text for a timer notification, else null).
     */
    void credit(User user, BigDecimal points, String earnType, String nType, String refType, String timer) {
        user.points = user.points.add(points);
        JsonObject row = new JsonObject();
        row.addProperty("point", amount(points));
        row.addProperty("earn_type", earnType);
        row.addProperty("updated_at", now());
        user.pointHistory.add(0, row);
        JsonObject note = notify(user, nType, points, null);
        note.addProperty("ref_type", refType);
        if (timer != null) note.addProperty("timer", timer);
    }

    /** Adds an unread notification, newest first, and returns it for further fields. */
    JsonObject notify(User user, String nType, BigDecimal points, BigDecimal usd) {
        JsonObject note = new JsonObject();
        note.addProperty("n_type", nType);
        if (points != null) note.addProperty("points", amount(points));
        if (usd != null) note.addProperty("usd", amount(usd));
        note.addProperty("created_at", now());
        note.addProperty("is_read", "0");
        user.notifications.add(0, note);
        return note;
    }

    /** A settings.json value as a number. */
    BigDecimal setting(String key) {
        return new BigDecimal(settings.get(key).getAsString());
    }

    private JsonObject register(User none, JsonObject in) {
        String refused = refusal(in);
        if (refused != null) return reply(false, refused);
        for (String key : new String[] {"username", "email", "mobile", "password"}) {
            if (str(in, key).isEmpty()) return reply(false, "Please fill in your " + key);
        }
        User user = add(str(in, "username"), str(in, "email"), str(in, "mobile"), str(in, "country"),
                str(in, "password"), referrer(str(in, "ref_code")));
        user.points = user.usd = user.coins = BigDecimal.ZERO;
        user.emailVerified = "0";
        do {
            user.refCode = user.username.replaceAll("[^A-Za-z]", "").toUpperCase() + (100 + RANDOM.nextInt(900));
        } while (users.stream().filter(u -> user.refCode.equals(u.refCode)).count() > 1);
        user.token = UUID.randomUUID().toString();
        if (user.referrer != null) {
            credit(user.referrer, setting("parentEarning"), "r", "r", "p", null);
            credit(user, setting("childEarning"), "r", "r", "c", null);
        }
        return withData(reply(true, "Your account has been created"), profile(user));
    }

    /** Why these sign-up details cannot be used (a taken username, email or mobile, or an unknown code), or null. */
    private String refusal(JsonObject in) {
        for (User user : users) {
            if (user.username.equalsIgnoreCase(str(in, "username"))) return "This username is already taken";
            if (user.email.equalsIgnoreCase(str(in, "email"))) return "This email is already registered";
            if (user.mobile.equals(str(in, "mobile")) && user.country.equalsIgnoreCase(str(in, "country"))) {
                return "This mobile number is already registered";
            }
        }
        return !str(in, "ref_code").isEmpty() && referrer(str(in, "ref_code")) == null ? "This referral code is not valid" : null;
    }

    /** Points to usd at ConversionRate ("points:dollars"), from MinConversion up to the balance. */
    private JsonObject convert(User u, JsonObject in) {
        BigDecimal points = number(str(in, "points"));
        if (points == null || points.compareTo(setting("MinConversion")) < 0) {
            return reply(false, "Please convert at least " + settings.get("MinConversion").getAsString() + " points");
        }
        if (points.compareTo(u.points) > 0) return reply(false, "You do not have enough points");
        String[] rate = settings.get("ConversionRate").getAsString().split(":");
        BigDecimal usd = points.multiply(new BigDecimal(rate[1])).divide(new BigDecimal(rate[0]), 2, RoundingMode.DOWN);
        u.points = u.points.subtract(points);
        u.usd = u.usd.add(usd);
        JsonObject row = new JsonObject();
        row.addProperty("points", amount(points));
        row.addProperty("usd", amount(usd));
        row.addProperty("updated_at", now());
        u.conversions.add(row);
        notify(u, "c", points, usd);
        return reply(true, "Your points have been converted to " + amount(usd) + " USD");
    }

    /**
     * A started timer's own points for the user, with a timer notification and a history row (the reply's data), and
     * the referrer's share (TimerParentEarning percent). The countdown is the app's: no time is checked here.
     */
    private JsonObject claimTimer(User u, JsonObject in) {
        JsonObject timer = timer(str(in, "t_id"));
        if (timer == null) return reply(false, "No such timer");
        String state = u.timers.get(str(in, "t_id"));
        if ("claimed".equals(state)) return reply(false, "This timer has already been claimed");
        if (!"started".equals(state)) return reply(false, "This timer has not been started");
        u.timers.put(str(in, "t_id"), "claimed");
        BigDecimal points = new BigDecimal(str(timer, "points"));
        credit(u, points, "t", "t", "c", str(timer, "t_id"));
        BigDecimal share = points.multiply(setting("TimerParentEarning")).divide(new BigDecimal(100));
        if (u.referrer != null && share.signum() > 0) credit(u.referrer, share, "r", "t", "p", null);
        JsonArray row = new JsonArray();
        row.add(u.pointHistory.get(0));
        return withData(reply(true, "You earned " + amount(points) + " points"), row);
    }

    private JsonObject timer(String id) {
        for (JsonElement timer : dayTimers) if (str(timer.getAsJsonObject(), "t_id").equals(id)) return timer.getAsJsonObject();
        return null;
    }

    /** Usd out as EPC at epc_rate (usd per EPC), from MinWithdrawal up to the balance; pending until paid out. */
    private JsonObject withdraw(User u, JsonObject in) {
        BigDecimal usd = number(str(in, "usd"));
        if (usd == null || usd.compareTo(setting("MinWithdrawal")) < 0) {
            return reply(false, "Please withdraw at least " + settings.get("MinWithdrawal").getAsString() + " USD");
        }
        if (usd.compareTo(u.usd) > 0) return reply(false, "You do not have enough USD");
        if (str(in, "epc_address").trim().isEmpty()) return reply(false, "Please enter your EPC address");
        u.usd = u.usd.subtract(usd);
        JsonObject row = new JsonObject();
        row.addProperty("usd", amount(usd));
        row.addProperty("epc", amount(usd.divide(setting("epc_rate"), 2, RoundingMode.DOWN)));
        row.addProperty("epc_address", str(in, "epc_address").trim());
        row.addProperty("transaction_id", "");
        row.addProperty("status", "0");
        row.addProperty("updated_at", now());
        u.withdrawals.add(row);
        return reply(true, "Your withdrawal request has been sent");
    }

    /** Approves the user's pending withdrawals that are old enough: a transaction, the EPC in coins, a notification. */
    private void payOut(User u) {
        for (JsonObject row : u.withdrawals) {
            if (!row.get("status").getAsString().equals("0")) continue;
            try {
                Date asked = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row.get("updated_at").getAsString());
                if (System.currentTimeMillis() - asked.getTime() < payoutMillis) continue;
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            String tx = UUID.randomUUID().toString().replace("-", "");
            row.addProperty("status", "1");
            row.addProperty("transaction_id", tx);
            row.addProperty("url", base + "explorer/tx/" + tx);
            row.addProperty("updated_at", now());
            u.coins = u.coins.add(new BigDecimal(row.get("epc").getAsString()));
            notify(u, "w", null, new BigDecimal(row.get("usd").getAsString())).addProperty("w_status", "a");
        }
    }

    private User add(String username, String email, String mobile, String country, String password, User referrer) {
        User user = new User();
        user.id = users.size() + 1;
        user.username = username;
        user.email = email;
        user.mobile = mobile;
        user.country = country;
        user.password = password;
        user.referrer = referrer;
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        user.createdAt = utc.format(new Date());
        user.lastActive = now();
        users.add(user);
        return user;
    }

    /** The user with this username or email, or null. */
    private User find(String key) {
        for (User user : users) if (user.username.equalsIgnoreCase(key) || user.email.equalsIgnoreCase(key)) return user;
        return null;
    }

    /** The user with this referral code, or null. */
    private User referrer(String code) {
        for (User user : users) if (code.equals(user.refCode)) return user;
        return null;
    }

    private static JsonObject profile(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("id", u.id);
        data.addProperty("username", u.username);
        data.addProperty("email", u.email);
        data.addProperty("mobile", u.mobile);
        data.addProperty("country", u.country);
        data.addProperty("points", amount(u.points));
        data.addProperty("coins", amount(u.coins));
        data.addProperty("usd", amount(u.usd));
        data.addProperty("ref_code", u.refCode);
        data.addProperty("api_token", u.token);
        data.addProperty("email_verified", u.emailVerified);
        return data;
    }

    static JsonObject reply(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject withData(JsonObject reply, JsonElement data) {
        reply.add("data", data);
        return reply;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    static String amount(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String str(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The request's fields: a JSON body or a form, plus the query string. */
    private static JsonObject read(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject in = new JsonObject();
        if (body.trim().startsWith("{")) in = new JsonParser().parse(body).getAsJsonObject();
        else form(body, in);
        form(exchange.getRequestURI().getRawQuery(), in);
        return in;
    }

    private static void form(String text, JsonObject in) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            in.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
