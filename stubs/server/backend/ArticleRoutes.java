// Stand-in backend routes of the article wall: list and search, reactions, repost, share, block, report, edit, delete, add and upload.
package backend;

import static backend.BackendServer.data;
import static backend.BackendServer.failure;
import static backend.BackendServer.object;
import static backend.BackendServer.result;
import static backend.BackendServer.string;

import backend.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.function.BiFunction;
import java.util.function.Function;

class ArticleRoutes {
    static final String[] REACTIONS = {"like", "hand", "coin"};

    static void register(BackendServer server) {
        ArticleRoutes r = new ArticleRoutes(server);
        server.routes.put("/api/v3/article", r::list);
        server.routes.put("/api/v3/article/delete/", r::delete);
        server.routes.put("/api/v3/article/upload", p -> r.asAuthor(p, a -> {
            a.addProperty("attachment_type", string(p, "attachment_type"));
            a.add("attachment", object("dir", string(p, "attachment"), "is_available", true));
            return result(200, r.json(a, r.user(p)));
        }));
        server.routes.put("/api/v2/app/article-add", p -> r.withToken(p, u -> {
            r.use(u, "add_post_limit");
            return data(r.stored(r.add(u, object("text", string(p, "text"), "attachment_type", string(p, "attachment_type")))));
        }));
        server.routes.put("/api/v2/app/article-edit", p -> r.asAuthor(p, a -> {
            r.use(r.user(p), "edit_post_limit");
            a.addProperty("text", string(p, "text"));
            a.addProperty("edit_date", Instant.now().toString());
            return data(r.stored(a));
        }));
        server.routes.put("/api/v2/app/article-addreaction", p -> r.withArticle(p, "article_id", (u, a) -> {
            r.react(u, a, string(p, "reaction"), false);
            return data(r.stored(a));
        }));
        server.routes.put("/api/v2/app/article-removereaction", p -> r.withArticle(p, "article_id", (u, a) -> {
            r.react(u, a, string(p, "reaction"), true);
            return data(r.stored(a));
        }));
        server.routes.put("/api/v2/app/article-reactionlist", p -> r.withArticle(p, "article_id", (u, a) -> data(r.reactions(a))));
        server.routes.put("/api/v2/app/article-repost", p -> r.withArticle(p, "article_id", (u, a) -> {
            r.use(u, "repost_limit");
            JsonObject original = a.has("_re_post_id") ? server.byId("articles", string(a, "_re_post_id")) : a;
            JsonObject repost = object("text", string(original, "text"), "attachment_type", string(original, "attachment_type"),
                    "_re_post_id", string(original, "_id"));
            if (original.has("attachment")) repost.add("attachment", original.get("attachment"));
            return data(r.stored(r.add(u, repost)));
        }));
        server.routes.put("/api/v2/app/article-share", p -> r.withArticle(p, "article_id", (u, a) ->
                data(r.record("article_shares", u, object("_article_id", string(a, "_id"))))));
        server.routes.put("/api/v2/app/block-article", p -> r.withArticle(p, "target_article_id", (u, a) -> {
            r.record("article_blocks", u, object("target", string(a, "_id")));
            return data(object("target", string(a, "_id"), "status", "blocked"));
        }));
        server.routes.put("/api/v2/app/article-spam", p -> r.withArticle(p, "article_id", (u, a) -> {
            r.use(u, "spam_report_limit");
            return data(r.record("article_reports", u, object("_article_id", string(a, "_id"), "reason", string(p, "reason"))));
        }));
    }

    final BackendServer server;

    ArticleRoutes(BackendServer server) {
        this.server = server;
    }

    JsonObject user(JsonObject p) {
        return server.byId("users", string(p, "token"));
    }

    Reply withToken(JsonObject p, Function<JsonObject, Reply> answer) {
        JsonObject user = user(p);
        return user == null ? failure("User not found") : answer.apply(user);
    }

    Reply withArticle(JsonObject p, String field, BiFunction<JsonObject, JsonObject, Reply> answer) {
        JsonObject article = server.byId("articles", string(p, field));
        return withToken(p, u -> article == null ? failure("Article not found") : answer.apply(u, article));
    }

    Reply asAuthor(JsonObject p, Function<JsonObject, Reply> answer) {
        return withArticle(p, "article_id", (u, a) -> string(a, "_user_id").equals(string(u, "_id"))
                ? answer.apply(a) : new Reply(403, object("status", 403, "message", "Not your article")));
    }

    /** GET article?take&lastId&target&token&search: newest first, after lastId ("0": from the start), by target ("0": all). */
    Reply list(JsonObject p) {
        JsonObject viewer = user(p);
        if (viewer == null) return new Reply(404, object("status", 404, "message", "User not found"));
        JsonArray all = server.store.getAsJsonArray("articles"), page = new JsonArray();
        String search = string(p, "search").toLowerCase(), target = string(p, "target"), lastId = string(p, "lastId");
        boolean started = lastId.equals("0");
        for (int i = all.size() - 1; i >= 0 && page.size() < Integer.parseInt(string(p, "take")); i--) {
            JsonObject a = all.get(i).getAsJsonObject(), author = server.byId("users", string(a, "_user_id"));
            if (!started) {
                started = string(a, "_id").equals(lastId);
                continue;
            }
            String words = (string(a, "text") + " " + string(author, "name") + " " + string(author, "lastname")).toLowerCase();
            if ((target.equals("0") || target.equals(string(author, "_id"))) && words.contains(search) && !blocked(viewer, a))
                page.add(json(a, viewer));
        }
        return result(200, object("data", page, "count", page.size()));
    }

    Reply delete(JsonObject p) {
        JsonObject article = server.byId("articles", string(p, "path_id"));
        if (article == null || !string(article, "_user_id").equals(string(p, "userID")))
            return new Reply(404, object("status", 404, "message", "Article not found"));
        use(server.byId("users", string(p, "userID")), "delete_post_limit");
        JsonArray all = server.store.getAsJsonArray("articles");
        all.remove(article);
        int reposts = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (string(all.get(i).getAsJsonObject(), "_re_post_id").equals(string(article, "_id"))) {
                all.remove(i);
                reposts++;
            }
        }
        return result(200, object("n", 1, "ok", 1, "deletedCount", 1, "repost", object("n", reposts, "ok", 1, "deletedCount", reposts)));
    }

    boolean blocked(JsonObject viewer, JsonObject article) {
        for (JsonElement b : server.store.getAsJsonArray("article_blocks")) {
            JsonObject block = b.getAsJsonObject();
            if (string(block, "_user_id").equals(string(viewer, "_id")) && string(block, "target").equals(string(article, "_id"))) return true;
        }
        return false;
    }

    /** The article as the wall reads it: author and re-posted article filled in, reaction counts and the viewer's own reactions. */
    JsonObject json(JsonObject a, JsonObject viewer) {
        JsonObject json = stored(a), mine = new JsonObject();
        json.remove("reactions");
        json.add("_user_id", author(string(a, "_user_id")));
        for (String type : REACTIONS) mine.addProperty(type, reacted(a, viewer, type) != null);
        json.add("my_reactions", mine);
        JsonObject original = server.byId("articles", string(a, "_re_post_id"));
        if (original != null) {
            JsonObject rePost = stored(original);
            rePost.add("_user_id", author(string(original, "_user_id")));
            json.add("_re_post_id", rePost);
        }
        return json;
    }

    JsonObject stored(JsonObject a) {
        JsonObject json = a.deepCopy(), counts = new JsonObject();
        for (String type : REACTIONS) counts.addProperty("count_" + type, 0);
        for (JsonElement r : a.getAsJsonArray("reactions")) {
            String key = "count_" + string(r.getAsJsonObject(), "reaction");
            counts.addProperty(key, counts.get(key).getAsInt() + 1);
        }
        json.add("count_reactions", counts);
        json.addProperty("is_available", true);
        return json;
    }

    JsonObject author(String id) {
        JsonObject user = server.byId("users", id);
        JsonObject json = object("_id", string(user, "_id"), "name", string(user, "name"), "lastname", string(user, "lastname"),
                "count_followers", user.getAsJsonArray("followers").size());
        json.add("images", user.getAsJsonArray("images"));
        return json;
    }

    JsonObject reactions(JsonObject a) {
        JsonObject json = stored(a);
        JsonArray list = new JsonArray();
        for (JsonElement r : a.getAsJsonArray("reactions")) {
            JsonObject reaction = r.getAsJsonObject().deepCopy(), user = server.byId("users", string(reaction, "_user_id"));
            JsonObject person = author(string(user, "_id")), company = server.companyOf(user);
            if (person.getAsJsonArray("images").isEmpty()) person.getAsJsonArray("images").add(object("_id", "", "dir", "", "is_available", false));
            JsonArray companies = new JsonArray();
            if (company != null) companies.add(object("_id", string(company, "_id"), "name", string(company, "name")));
            reaction.add("_user_id", person);
            reaction.add("company", companies);
            list.add(reaction);
        }
        json.add("reactions", list);
        return json;
    }

    JsonObject reacted(JsonObject a, JsonObject user, String type) {
        for (JsonElement r : a.getAsJsonArray("reactions")) {
            JsonObject reaction = r.getAsJsonObject();
            if (string(reaction, "_user_id").equals(string(user, "_id")) && string(reaction, "reaction").equals(type)) return reaction;
        }
        return null;
    }

    void react(JsonObject user, JsonObject a, String type, boolean remove) {
        JsonObject old = reacted(a, user, type);
        if (remove) a.getAsJsonArray("reactions").remove(old);
        else if (old == null) a.getAsJsonArray("reactions").add(object("_user_id", string(user, "_id"), "reaction", type,
                "reaction_date", Instant.now().toString()));
    }

    JsonObject add(JsonObject user, JsonObject article) {
        article.addProperty("_id", "art" + server.pushKey());
        article.addProperty("_user_id", string(user, "_id"));
        article.add("reactions", new JsonArray());
        article.addProperty("create_date", Instant.now().toString());
        server.store.getAsJsonArray("articles").add(article);
        return article;
    }

    JsonObject record(String collection, JsonObject user, JsonObject item) {
        item.addProperty("_id", collection.substring(0, 3) + server.pushKey());
        item.addProperty("_user_id", string(user, "_id"));
        item.addProperty("create_date", Instant.now().toString());
        server.store.getAsJsonArray(collection).add(item);
        return item;
    }

    void use(JsonObject user, String limit) {
        JsonObject usage = user.getAsJsonObject("usage");
        usage.addProperty(limit, usage.has(limit) ? usage.get(limit).getAsInt() + 1 : 1);
    }
}
