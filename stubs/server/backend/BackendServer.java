// Stand-in for the app's backend servers (not reachable here): one HTTPS server answering every host name the app calls,
// with an in-memory store loaded from stubs/server/seed.json, uploads served back by path, and the Realtime Database
// REST protocol under /db/<path>.json. Start: see README ("The stand-in backend server").
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.FileReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers the Realtime Database REST paths from one in-memory tree that starts from the seed's
 * "firebase" entry and is lost when the process ends, with no security rules, no auth check and no
 * event streaming, unlike the Realtime Database, which keeps data and enforces rules.
 */
public class BackendServer {
    static final String SEED = "stubs/server/seed.json", KEY_STORE = "target/server/keystore.p12";
    static final char[] PASSWORD = "changeit".toCharArray();
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Pattern PART_NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\""), FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    record Reply(int code, JsonElement body) {}

    final JsonObject store;
    final JsonObject firebase = new JsonObject();
    final Map<String, byte[]> media = new HashMap<>();
    final Map<String, Function<JsonObject, Reply>> routes = new HashMap<>();
    long lastKey;

    public static void main(String[] args) throws Exception {
        HttpsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
        System.out.println("Backend stand-in listening on port " + server.getAddress().getPort());
    }

    /** Starts the server on the port (0: a free one); stop() it when done. */
    public static HttpsServer start(int port) throws Exception {
        BackendServer backend = new BackendServer(JsonParser.parseReader(new FileReader(SEED, StandardCharsets.UTF_8)).getAsJsonObject());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.address", "127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    BackendServer(JsonObject seed) {
        store = seed;
        routes.put("/", p -> new Reply(200, object("status", 200)));
        routes.put("/api/v3/auth/login", this::login);
        routes.put("/api/v3/auth/update-freshchat-id", this::updateFreshchatId);
        routes.put("/api/v3/user/check_user_restrictions", this::restrictions);
        routes.put("/api/v3/setting/update-info", p -> result(200, store.getAsJsonObject("settings").get("update")));
        routes.put("/ios/messagesettoken", p -> changeUser(p, u -> u.addProperty("fcm_token", string(p, "token"))));
        routes.put("/ios/update-first-login", p -> changeUser(p, u -> u.addProperty("isFirstLoginWithApp", false)));
        routes.put("/ios/getuserinfo", this::userInfo);
        routes.put("/ios/getmembershipstatus", p -> withUser(p, u -> object("active_status", isMember(u))));
        routes.put("/ios/getMembershipDetails", p -> withUser(p, u -> membershipDetails(u)));
        routes.put("/ios/support-information", p -> withUser(p, this::supportInformation));
        routes.put("/ios/getfullcategories", p -> data(store.get("categories")));
        routes.put("/ios/getcountries", p -> data(store.get("countries")));
        AccountRoutes.register(this);
        MessagingRoutes.register(this);
        ProfileRoutes.register(this);
        OpportunityRoutes.register(this);
        ArticleRoutes.register(this);
    }

    void handle(HttpExchange exchange) {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            byte[] body = exchange.getRequestBody().readAllBytes(), file;
            Reply reply;
            synchronized (this) {
                file = media.get(path.substring(1));
                try {
                    reply = file != null ? null : path.startsWith("/db/") && path.endsWith(".json")
                            ? database(exchange.getRequestMethod(), path.substring(4, path.length() - 5), new String(body, StandardCharsets.UTF_8))
                            : route(path, params(exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"), body));
                } catch (RuntimeException e) {
                    reply = new Reply(400, object("status", 400, "message", String.valueOf(e.getMessage())));
                }
            }
            String type = file == null ? "application/json; charset=utf-8" : URLConnection.guessContentTypeFromName(path);
            byte[] out = file == null ? GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8) : file;
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(file == null ? reply.code() : 200, head ? -1 : out.length);
            if (!head) exchange.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Reply route(String path, JsonObject params) {
        Function<JsonObject, Reply> route = routes.get(path), byId = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
        if (route == null && byId != null) params.addProperty("path_id", path.substring(path.lastIndexOf('/') + 1));
        route = route != null ? route : byId;
        return route == null ? new Reply(404, object("status", 404, "message", "No route " + path)) : route.apply(params);
    }

    // ---- Transports: query string, form field "0" holding JSON, {"0":"<json>"}, plain JSON, multipart (files are stored).

    JsonObject params(String query, String contentType, byte[] body) {
        JsonObject params = new JsonObject();
        if (query != null) form(query, params);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (contentType != null && contentType.startsWith("multipart/")) {
            multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), params);
        } else if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        } else if (!text.isEmpty()) {
            form(text, params);
        }
        JsonElement zero = params.remove("0");
        if (zero != null) {
            JsonElement inner = zero.isJsonPrimitive() ? JsonParser.parseString(zero.getAsString()) : zero;
            inner.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        }
        return params;
    }

    static void form(String text, JsonObject params) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become params; each file part is stored and its param holds the stored path ("uploads/<key>.<ext>"), an array when repeated. */
    void multipart(byte[] body, String boundary, JsonObject params) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary.replace("\"", "")))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = PART_NAME.matcher(head), file = FILE_NAME.matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                String ext = file.group(1).contains(".") ? file.group(1).substring(file.group(1).lastIndexOf('.')) : "";
                String dir = "uploads/" + pushKey().substring(1) + ext;
                media.put(dir, content);
                JsonElement earlier = params.get(name.group(1));
                if (earlier == null) params.addProperty(name.group(1), dir);
                else {
                    JsonArray dirs = earlier.isJsonArray() ? earlier.getAsJsonArray() : new JsonArray();
                    if (dirs.isEmpty()) dirs.add(earlier);
                    dirs.add(dir);
                    params.add(name.group(1), dirs);
                }
            } else {
                params.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- Realtime Database REST protocol: GET/PUT/POST/PATCH/DELETE of JSON at /db/<path>.json.

    Reply database(String method, String path, String body) {
        // Only the path, method and body reach this method, so query parameters such as auth,
        // shallow, orderBy, limitToFirst or print are ignored here, unlike the Realtime Database
        // REST API, which applies them to the answer.
        List<String> keys = Arrays.stream(path.split("/")).filter(k -> !k.isEmpty()).toList();
        JsonElement value = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        // Every request gets exactly one JSON reply, so a client asking for a text/event-stream
        // cannot listen for changes here as it can with the Realtime Database.
        switch (method) {
            case "PUT" -> put(keys, value);
            case "POST" -> {
                String key = pushKey();
                put(concat(keys, key), value);
                return new Reply(200, object("name", key));
            }
            case "PATCH" -> value.getAsJsonObject().entrySet().forEach(e -> put(concat(keys, e.getKey().split("/")), e.getValue()));
            case "DELETE" -> put(keys, JsonNull.INSTANCE);
            default -> {
                JsonElement node = firebase;
                for (String key : keys) node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                return new Reply(200, node == null || node.isJsonObject() && node.getAsJsonObject().size() == 0 ? JsonNull.INSTANCE : node);
            }
        }
        return new Reply(200, value);
    }

    void put(List<String> keys, JsonElement value) {
        if (keys.isEmpty()) {
            firebase.entrySet().clear();
            if (value.isJsonObject()) value.getAsJsonObject().entrySet().forEach(e -> firebase.add(e.getKey(), e.getValue()));
            return;
        }
        JsonObject node = firebase;
        for (String key : keys.subList(0, keys.size() - 1)) {
            if (!(node.get(key) instanceof JsonObject)) {
                if (value.isJsonNull()) return;
                node.add(key, new JsonObject());
            }
            node = node.getAsJsonObject(key);
        }
        // Removing the last child leaves its parent as an empty object in the tree, whereas the
        // Realtime Database never keeps empty nodes; here only a GET that lands exactly on such an
        // empty object answers null, while a GET of any ancestor still shows it as {}.
        if (value.isJsonNull()) node.remove(keys.get(keys.size() - 1));
        else node.add(keys.get(keys.size() - 1), value.deepCopy());
    }

    static List<String> concat(List<String> keys, String... more) {
        return java.util.stream.Stream.concat(keys.stream(), Arrays.stream(more)).toList();
    }

    /** Time-ordered key: microseconds since the epoch (never repeated) in base 36, so keys sort in creation order. */
    String pushKey() {
        // These keys are "-" plus the base-36 microsecond count, strictly increasing within this
        // process, not the 20-character push ids of the Realtime Database, which add random
        // characters after an encoded timestamp; both sort in creation order, but the length and
        // alphabet differ, so code must not rely on a fixed key length.
        lastKey = Math.max(System.currentTimeMillis() * 1000, lastKey + 1);
        return "-" + Long.toString(lastKey, 36);
    }

    // ---- Endpoints

    Reply login(JsonObject p) {
        JsonObject user = find("users", "mail", string(p, "mail").trim());
        if (user == null || !user.get("password").getAsString().equals(string(p, "password")))
            return new Reply(401, object("status", 401, "message", "Wrong e-mail or password"));
        return result(200, loginResult(user));
    }

    Reply updateFreshchatId(JsonObject p) {
        JsonObject user = byId("users", string(p, "token"));
        if (user == null) return new Reply(404, object("status", 404, "message", "User not found"));
        user.addProperty("freshchatId", string(p, "freshChatId"));
        return result(200, loginResult(user));
    }

    JsonObject loginResult(JsonObject user) {
        JsonObject company = companyOf(user), result = new JsonObject(), posts = new JsonObject();
        if (company != null) {
            company = company.deepCopy();
            company.add("_country_id", byId("countries", string(company, "country")));
            company.remove("country");
            company.remove("_user_id");
        }
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        JsonArray todays = new JsonArray();
        for (JsonElement post : store.getAsJsonArray("posts")) {
            JsonObject o = post.getAsJsonObject();
            if (string(o, "_user_id").equals(string(user, "_id")) && string(o, "create_date").startsWith(today)) todays.add(o);
        }
        posts.add("today", todays);
        result.add("user", userJson(user));
        result.add("company", company);
        result.add("posts", posts);
        return result;
    }

    JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        for (String hidden : new String[] {"password", "package", "usage", "fcm_token", "role"}) json.remove(hidden);
        json.addProperty("fullname", string(user, "name") + " " + string(user, "lastname"));
        json.add("country", byId("countries", string(user, "country")));
        json.add("interested_category", named(user, "interested_category", "categories"));
        json.add("interested_lang", named(user, "interested_lang", "languages"));
        json.add("interested_int_region", named(user, "interested_int_region", "regions"));
        json.addProperty("count_followers", user.getAsJsonArray("followers").size());
        json.addProperty("count_following", user.getAsJsonArray("followings").size());
        return json;
    }

    Reply restrictions(JsonObject p) {
        JsonObject user = byId("users", string(p, "user_id"));
        if (user == null) return new Reply(404, object("status", 404, "message", "User not found"));
        JsonObject pack = byId("packages", string(user, "package")), usage = user.getAsJsonObject("usage"), result = new JsonObject();
        pack.getAsJsonObject("limits").entrySet().forEach(limit -> {
            int used = usage.has(limit.getKey()) ? usage.get(limit.getKey()).getAsInt() : 0, max = limit.getValue().getAsInt();
            result.add(limit.getKey(), object("canUse", used < max, "user_usage", used, "max_usage", max));
        });
        result.add("current_membership", object("name", string(pack, "name"), "id", string(pack, "_id"), "upgrade_button", !isMember(user)));
        result.addProperty("search_members_service_filter_limit", string(pack, "search_members_service_filter"));
        return result(200, result);
    }

    Reply userInfo(JsonObject p) {
        JsonObject viewer = byId("users", string(p, "user_id")), user = byId("users", string(p, "user_id_find"));
        if (viewer == null || user == null) return failure("User not found");
        JsonObject data = userJson(user), company = companyOf(user), info = new JsonObject();
        JsonArray images = user.getAsJsonArray("images");
        data.addProperty("user_id", string(user, "_id"));
        data.add("images", images.isEmpty() ? object("_id", "", "dir", "", "is_available", false) : images.get(images.size() - 1));
        data.addProperty("followers_count", user.getAsJsonArray("followers").size());
        data.addProperty("followings_count", user.getAsJsonArray("followings").size());
        data.addProperty("isFollow", user.getAsJsonArray("followers").contains(viewer.get("_id")));
        if (company != null) {
            JsonArray logos = company.getAsJsonArray("photo_profile");
            info.addProperty("company_id", string(company, "_id"));
            info.addProperty("name", string(company, "name"));
            info.addProperty("role", string(company, "role"));
            info.add("country", byId("countries", string(company, "country")));
            info.add("image_profile", logos.isEmpty() ? object("_id", "", "dir", "") : logos.get(logos.size() - 1));
        }
        data.add("company", info);
        return data(data);
    }

    JsonObject membershipDetails(JsonObject user) {
        JsonObject company = companyOf(user);
        return object("is_member", isMember(user), "package", string(byId("packages", string(user, "package")), "name"),
                "company_service", company == null ? "" : string(company, "service"));
    }

    /** The conversation of the two users, opened on first request. */
    JsonObject conversation(JsonObject user, JsonObject other) {
        for (JsonElement c : store.getAsJsonArray("conversations")) {
            JsonArray members = c.getAsJsonObject().getAsJsonArray("members");
            if (members.contains(user.get("_id")) && members.contains(other.get("_id"))) return c.getAsJsonObject();
        }
        JsonArray members = new JsonArray();
        members.add(user.get("_id"));
        members.add(other.get("_id"));
        JsonObject conversation = object("_id", "cnv" + pushKey(), "create_date", Instant.now().toString());
        conversation.add("members", members);
        store.getAsJsonArray("conversations").add(conversation);
        return conversation;
    }

    /** The support contact and the user's conversation with it, opened on first request. */
    JsonObject supportInformation(JsonObject user) {
        JsonObject support = find("users", "role", "support"), conversation = conversation(user, support);
        return object("conversationId", string(conversation, "_id"), "id", string(support, "_id"), "name", string(support, "name"),
                "lastName", string(support, "lastname"), "fullName", string(support, "name") + " " + string(support, "lastname"),
                "mail", string(support, "mail"));
    }

    boolean isMember(JsonObject user) {
        return byId("packages", string(user, "package")).get("price").getAsDouble() > 0;
    }

    Reply changeUser(JsonObject p, java.util.function.Consumer<JsonObject> change) {
        return withUser(p, u -> {
            change.accept(u);
            return object("message", "Saved");
        });
    }

    Reply withUser(JsonObject p, Function<JsonObject, JsonElement> answer) {
        JsonObject user = byId("users", string(p, "user_id"));
        return user == null ? failure("User not found") : data(answer.apply(user));
    }

    // ---- Store helpers and answer shapes ({isSuccess, data} for the ios/ routes, {status, result} for api/v3).

    JsonObject companyOf(JsonObject user) {
        return find("companies", "_user_id", string(user, "_id"));
    }

    JsonObject byId(String collection, String id) {
        return find(collection, "_id", id);
    }

    JsonObject find(String collection, String field, String value) {
        for (JsonElement item : value.isEmpty() ? new JsonArray() : store.getAsJsonArray(collection)) {
            JsonObject o = item.getAsJsonObject();
            if (value.equalsIgnoreCase(string(o, field))) return o;
        }
        return null;
    }

    /** The items of a collection (categories with their sub-categories) named by the user's id list. */
    JsonArray named(JsonObject user, String field, String collection) {
        JsonArray all = new JsonArray(), items = new JsonArray();
        for (JsonElement item : store.getAsJsonArray(collection)) {
            all.add(item);
            if (item.getAsJsonObject().has("sub_cats")) all.addAll(item.getAsJsonObject().getAsJsonArray("sub_cats"));
        }
        for (JsonElement item : all) {
            JsonObject o = item.getAsJsonObject();
            if (user.getAsJsonArray(field).contains(o.get("_id")))
                items.add(object("_id", string(o, "_id"), "name", string(o, "name"), "is_available", o.get("is_available")));
        }
        return items;
    }

    static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static Reply data(JsonElement data) {
        return new Reply(200, object("isSuccess", true, "data", data));
    }

    static Reply failure(String message) {
        return new Reply(200, object("isSuccess", false, "data", object("message", message)));
    }

    static Reply result(int status, JsonElement result) {
        return new Reply(status, object("status", status, "result", result));
    }
}
