// Stand-in backend routes for trade opportunities: the feed with search and filters, views, add, edit, delete, photos, reports.
package backend;

import static backend.BackendServer.data;
import static backend.BackendServer.failure;
import static backend.BackendServer.object;
import static backend.BackendServer.result;
import static backend.BackendServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class OpportunityRoutes {
    static final String[] TEXTS = {"product_name", "product_explanation", "product_summary", "specification", "payment_terms",
            "shipping_terms", "destination_port", "quantitiy_required", "packaging", "other", "looking_supply", "price", "price_type"};

    static void register(BackendServer server) {
        server.routes.put("/api/v3/post", p -> feed(server, p));
        server.routes.put("/api/v3/post/view", p -> view(server, p));
        server.routes.put("/api/v3/post/upload", p -> upload(server, p));
        server.routes.put("/ios/addpost", p -> save(server, p));
        server.routes.put("/ios/removepost", p -> remove(server, p));
        server.routes.put("/api/v2/app/spam-reason", p -> data(server.store.get("spam_reasons")));
        server.routes.put("/api/v2/app/post-spam", p -> report(server, p));
    }

    /** Newest first, after lastId, filtered by search text, country, price range, age in days and sub-categories. */
    static BackendServer.Reply feed(BackendServer server, JsonObject p) {
        JsonObject viewer = server.byId("users", string(p, "token"));
        if (viewer == null) return result(404, object("message", "User not found"));
        List<JsonObject> posts = new ArrayList<>();
        server.store.getAsJsonArray("posts").forEach(e -> posts.add(e.getAsJsonObject()));
        posts.sort(Comparator.comparing((JsonObject o) -> string(o, "create_date")).reversed());
        String search = string(p, "search").toLowerCase(), country = string(p, "countryId"), days = string(p, "dayCount");
        List<String> subs = Arrays.stream(string(p, "categorySubId").split(",")).filter(s -> !s.isEmpty()).toList();
        boolean after = string(p, "lastId").equals("0");
        JsonArray data = new JsonArray();
        for (JsonObject post : posts) {
            if (!after) {
                after = string(post, "_id").equals(string(p, "lastId"));
                continue;
            }
            double price = Double.parseDouble(string(post, "price"));
            if ((string(post, "product_name") + " " + string(post, "specification")).toLowerCase().contains(search)
                    && (country.isEmpty() || country.equals(string(post, "country")))
                    && (string(p, "priceFrom").isEmpty() || price >= Double.parseDouble(string(p, "priceFrom")))
                    && (string(p, "priceTo").isEmpty() || price <= Double.parseDouble(string(p, "priceTo")))
                    && (days.isEmpty() || Instant.parse(string(post, "create_date")).isAfter(Instant.now().minus(Long.parseLong(days), ChronoUnit.DAYS)))
                    && (subs.isEmpty() || subs.contains(string(post, "categories_sub")))
                    && data.size() < Integer.parseInt(string(p, "take")))
                data.add(json(server, post, viewer));
        }
        return result(200, object("data", data));
    }

    static JsonObject json(BackendServer server, JsonObject post, JsonObject viewer) {
        JsonObject json = new JsonObject(), owner = server.byId("users", string(post, "_user_id")), company = server.byId("companies", string(post, "_company_id"));
        for (String text : TEXTS) json.addProperty(text, string(post, text));
        json.add("_id", post.get("_id"));
        json.add("isBuyer", post.get("isBuyer"));
        json.add("create_date", post.get("create_date"));
        json.add("photos", post.get("photos"));
        json.add("_user_id", object("_id", string(owner, "_id"), "name", string(owner, "name"), "lastname", string(owner, "lastname"),
                "rate", string(owner, "rate_in_range"), "images", owner.get("images")));
        json.add("_company_id", object("_id", string(company, "_id"), "name", string(company, "name"),
                "country", server.byId("countries", string(company, "country")), "profile_photo", company.get("photo_profile")));
        JsonObject category = server.byId("categories", string(post, "category"));
        json.add("categories", object("_id", string(category, "_id"), "name", string(category, "name")));
        category.getAsJsonArray("sub_cats").forEach(s -> {
            if (string(s.getAsJsonObject(), "_id").equals(string(post, "categories_sub"))) json.add("categories_sub", s);
        });
        String conversation = "";
        for (JsonElement c : server.store.getAsJsonArray("conversations")) {
            JsonArray members = c.getAsJsonObject().getAsJsonArray("members");
            if (members.contains(viewer.get("_id")) && members.contains(owner.get("_id"))) conversation = string(c.getAsJsonObject(), "_id");
        }
        json.addProperty("_inderel_id", conversation);
        json.addProperty("withoutRestriction", owner == viewer || viewers(post).contains(viewer.get("_id")));
        return json;
    }

    static JsonArray viewers(JsonObject post) {
        if (!post.has("viewers")) post.add("viewers", new JsonArray());
        return post.getAsJsonArray("viewers");
    }

    /** The app sends the viewer and the owner under either name; a first view by a viewer counts on the post and on the viewer's usage. */
    static BackendServer.Reply view(BackendServer server, JsonObject p) {
        JsonObject post = server.byId("posts", string(p, "post_id"));
        if (post == null) return result(404, object("message", "Post not found"));
        String viewerId = string(p, "user_id").equals(string(post, "_user_id")) ? string(p, "owner_id") : string(p, "user_id");
        JsonObject viewer = server.byId("users", viewerId);
        if (viewer != null && viewer != server.byId("users", string(post, "_user_id")) && !viewers(post).contains(viewer.get("_id"))) {
            viewers(post).add(viewerId);
            post.addProperty("view_count", post.get("view_count").getAsInt() + 1);
            use(viewer, "view_opportunities_limit");
        }
        return result(200, object("view_count", post.get("view_count")));
    }

    static void use(JsonObject user, String... limits) {
        JsonObject usage = user.getAsJsonObject("usage");
        for (String limit : limits) usage.addProperty(limit, (usage.has(limit) ? usage.get(limit).getAsInt() : 0) + 1);
    }

    /** op "add" stores a new post of the user's company; op "edit" changes the user's own post. */
    static BackendServer.Reply save(BackendServer server, JsonObject p) {
        JsonObject user = server.byId("users", string(p, "user_id")), company = user == null ? null : server.companyOf(user);
        if (company == null || !string(company, "_id").equals(string(p, "company_id"))) return failure("Company not found");
        JsonObject post;
        if (string(p, "op").equals("edit")) {
            post = server.byId("posts", string(p, "post_id"));
            if (post == null || !string(post, "_user_id").equals(string(user, "_id"))) return failure("Post not found");
            use(user, "edit_opportunity_limit");
        } else {
            post = object("_id", "pst" + server.pushKey(), "_user_id", string(user, "_id"), "_company_id", string(company, "_id"),
                    "isBuyer", string(company, "service").equals("Importer"), "country", string(company, "country"), "view_count", 0,
                    "create_date", Instant.now().toString());
            post.add("photos", new JsonArray());
            server.store.getAsJsonArray("posts").add(post);
            use(user, "opportunity_per_day", "opportunity_per_week", "opportunity_per_month");
        }
        for (String text : TEXTS) post.addProperty(text, string(p, text));
        post.addProperty("category", string(p, "category_id"));
        post.addProperty("categories_sub", string(p, "categorysub_id"));
        return data(object("post_id", string(post, "_id")));
    }

    static BackendServer.Reply remove(BackendServer server, JsonObject p) {
        JsonObject user = server.byId("users", string(p, "user_id")), post = server.byId("posts", string(p, "post_id"));
        if (user == null || post == null || !string(post, "_user_id").equals(string(user, "_id"))) return failure("Post not found");
        server.store.getAsJsonArray("posts").remove(post);
        use(user, "delete_opportunity_limit");
        return data(object("message", "Post deleted"));
    }

    /** Multipart: token, post_id, company_id and the files as "photos"; they are added to the owner's post. */
    static BackendServer.Reply upload(BackendServer server, JsonObject p) {
        JsonObject post = server.byId("posts", string(p, "post_id"));
        if (post == null || !string(post, "_user_id").equals(string(p, "token"))) return result(404, object("message", "Post not found"));
        JsonElement photos = p.get("photos");
        for (JsonElement dir : photos == null ? new JsonArray() : photos.isJsonArray() ? photos.getAsJsonArray() : List.of(photos))
            post.getAsJsonArray("photos").add(object("_id", "img" + server.pushKey(), "dir", dir.getAsString(), "is_available", true));
        return result(200, object("_id", string(post, "_id"), "photos", post.get("photos")));
    }

    static BackendServer.Reply report(BackendServer server, JsonObject p) {
        if (server.byId("users", string(p, "token")) == null || server.byId("posts", string(p, "post_id")) == null) return failure("Post not found");
        server.store.getAsJsonArray("spam_reports").add(object("post_id", string(p, "post_id"), "user_id", string(p, "token"), "reason", string(p, "reason")));
        return data(object("message", "Reported"));
    }
}
