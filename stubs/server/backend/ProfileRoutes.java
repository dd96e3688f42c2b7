// Stand-in backend routes for user profiles, follows, companies and the member/company search.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.List;

/**
 * Registers route handlers on the server's route map, each taking a JSON parameter object and
 * reading or changing the in-memory store held by the server. Posts, articles, profiles,
 * companies, photo lists and the member/company search are all built from the store's JSON arrays.
 * Searches filter them by request fields, and post and article lists are sorted by date text,
 * newest first, and cut to a maximum. A follow is recorded in three places, which follow and
 * unfollow update together and the follower lists read back: the user's followings, the target's
 * followers, and a follow_dates entry keyed by the two ids as passed, joined with ">".
 */
class ProfileRoutes {
    static final String[] POST_TEXTS = {"product_explanation", "product_summary", "specification", "payment_terms", "shipping_terms",
            "destination_port", "quantitiy_required", "packaging", "other", "looking_supply", "price_type"};

    static void register(BackendServer s) {
        s.routes.put("/ios/getposts", p -> BackendServer.data(posts(s, string(p, "filter").equals("company") ? "_company_id" : "_user_id",
                string(p, string(p, "filter").equals("company") ? "company_id" : "user_id_posts"), 1000)));
        s.routes.put("/api/v2/app/post-get-limited", p -> BackendServer.data(posts(s, "_user_id", string(p, "token_posts"),
                string(p, "page").equals("0") ? Integer.parseInt(string(p, "size")) : 0)));
        s.routes.put("/api/v2/app/article-get-limited", p -> BackendServer.data(articles(s, string(p, "token_articles"), Integer.parseInt(string(p, "size")))));
        s.routes.put("/api/v2/app/follow", p -> follow(s, string(p, "token"), string(p, "user_id_follow"), true));
        s.routes.put("/api/v2/app/unfollow", p -> follow(s, string(p, "token"), string(p, "user_id_unfollow"), false));
        s.routes.put("/api/v2/app/followerslist", p -> follows(s, string(p, "token"), "followers"));
        s.routes.put("/api/v2/app/followingslist", p -> follows(s, string(p, "token"), "followings"));
        s.routes.put("/ios/multi-search", p -> search(s, p));
        s.routes.put("/ios/getcompany", p -> {
            JsonObject company = s.byId("companies", string(p, "company_id")), viewer = s.byId("users", string(p, "user_id"));
            // A company opened from the search screen counts on the viewer's view_company_limit.
            if (company != null && viewer != null && string(p, "from_search").equals("true")) OpportunityRoutes.use(viewer, "view_company_limit");
            return company == null ? BackendServer.failure("Company not found") : BackendServer.data(company(s, company));
        });
        s.routes.put("/ios/getlanguages", p -> BackendServer.data(s.store.get("languages")));
        s.routes.put("/ios/getfullintregions", p -> {
            JsonArray groups = new JsonArray();
            groups.add(BackendServer.object("_id", "grp-all", "name", "All regions", "int_regions", s.store.get("regions")));
            return BackendServer.data(groups);
        });
        s.routes.put("/ios/updateuserinfo", p -> s.withUser(p, u -> {
            for (String field : new String[] {"name", "lastname", "summary", "city", "country"}) if (p.has(field)) u.add(field, p.get(field));
            for (String list : new String[] {"interested_lang", "interested_category", "interested_int_region"}) if (p.has(list)) u.add(list, p.get(list));
            JsonObject data = s.userJson(u);
            data.addProperty("user_id", string(u, "_id"));
            return data;
        }));
        s.routes.put("/api/v3/auth/upload", p -> {
            JsonObject user = s.byId("users", string(p, "token"));
            if (user == null) return new BackendServer.Reply(404, BackendServer.object("status", 404, "message", "User not found"));
            user.getAsJsonArray("images").add(BackendServer.object("_id", "img" + s.pushKey(), "dir", string(p, "files"), "is_available", true));
            return BackendServer.result(200, BackendServer.object("_id", string(user, "_id"), "images", user.get("images")));
        });
        s.routes.put("/ios/addcompany", p -> s.withUser(p, u -> {
            JsonObject company = string(p, "op").equals("edit") ? s.byId("companies", string(p, "company_id")) : null;
            if (company == null) {
                company = BackendServer.object("_id", "cmp" + s.pushKey(), "_user_id", string(u, "_id"), "service", "", "role", "Owner",
                        "confirmation_status", 0, "status", 1, "create_date", Instant.now().toString());
                for (String photos : new String[] {"photo_profile", "photo_company", "photo_documents", "photo_certifications"}) company.add(photos, new JsonArray());
                s.store.getAsJsonArray("companies").add(company);
            }
            u.addProperty("name", string(p, "name"));
            u.addProperty("lastname", string(p, "lastname"));
            company.addProperty("name", string(p, "company_name"));
            company.addProperty("country", string(p, "country_id"));
            for (String field : new String[] {"address", "website", "summary", "city", "established_year", "company_value"}) company.addProperty(field, string(p, field));
            return BackendServer.object("company_id", string(company, "_id"));
        }));
        s.routes.put("/api/v3/company/upload", p -> {
            JsonObject company = s.byId("companies", string(p, "company_id"));
            if (company == null) return new BackendServer.Reply(404, BackendServer.object("status", 404, "message", "Company not found"));
            String[][] parts = {{"profile", "photo_profile"}, {"document", "photo_documents"}, {"certificate", "photo_certifications"}, {"company", "photo_company"}};
            for (String[] part : parts) {
                JsonElement photos = p.get(part[0]);
                for (JsonElement dir : photos == null ? new JsonArray() : photos.isJsonArray() ? photos.getAsJsonArray() : List.of(photos))
                    company.getAsJsonArray(part[1]).add(BackendServer.object("_id", "img" + s.pushKey(), "dir", dir.getAsString(), "is_available", true));
            }
            return BackendServer.result(200, company(s, company));
        });
        s.routes.put("/ios/removeCompanyPhoto", p -> s.withUser(p, u -> {
            JsonObject company = s.byId("companies", string(p, "company_id"));
            for (String photos : new String[] {"photo_profile", "photo_company", "photo_documents", "photo_certifications"})
                company.getAsJsonArray(photos).asList().removeIf(i -> string(i.getAsJsonObject(), "_id").equals(string(p, "company_photo_id")));
            return BackendServer.object("message", "Photo removed");
        }));
    }

    static String string(JsonObject o, String field) {
        return BackendServer.string(o, field);
    }

    /** The posts whose field holds the id, newest first, at most max, in the shape the profile and company screens read. */
    static JsonArray posts(BackendServer s, String field, String id, int max) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if (!string(post, field).equals(id)) continue;
            JsonObject user = s.byId("users", string(post, "_user_id")), company = s.byId("companies", string(post, "_company_id")), json = new JsonObject();
            JsonObject category = s.byId("categories", string(post, "category"));
            json.addProperty("post_id", string(post, "_id"));
            json.addProperty("product_name", string(post, "product_name"));
            for (String text : POST_TEXTS) json.addProperty(text, string(post, text));
            json.addProperty("price", post.get("price").getAsLong());
            json.addProperty("isBuyer", post.get("isBuyer").getAsBoolean());
            json.addProperty("date", string(post, "create_date"));
            json.add("photos", post.get("photos"));
            json.add("user", BackendServer.object("user_id", string(user, "_id"), "name", string(user, "name"), "lastname", string(user, "lastname"),
                    "images", image(user.getAsJsonArray("images")), "rate_in_range", (int) Double.parseDouble(string(user, "rate_in_range"))));
            json.add("company", company == null ? new JsonObject() : BackendServer.object("company_id", string(company, "_id"), "name", string(company, "name"),
                    "country", s.byId("countries", string(company, "country")), "images", image(company.getAsJsonArray("photo_profile"))));
            json.add("category", BackendServer.object("category_id", string(category, "_id"), "name", string(category, "name")));
            for (JsonElement sub : category.getAsJsonArray("sub_cats"))
                if (string(sub.getAsJsonObject(), "_id").equals(string(post, "categories_sub")))
                    json.add("categories_sub", BackendServer.object("categories_sub_id", string(post, "categories_sub"), "name", string(sub.getAsJsonObject(), "name")));
            list.add(json);
        }
        return newest(list, "date", max);
    }

    static JsonArray articles(BackendServer s, String userId, int max) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("articles")) {
            JsonObject article = e.getAsJsonObject();
            if (string(article, "_user_id").equals(userId)) list.add(article);
        }
        return newest(list, "create_date", max);
    }

    static JsonArray newest(JsonArray list, String date, int max) {
        JsonArray sorted = new JsonArray();
        list.asList().stream().sorted((a, b) -> string(b.getAsJsonObject(), date).compareTo(string(a.getAsJsonObject(), date))).limit(max).forEach(sorted::add);
        return sorted;
    }

    static JsonObject image(JsonArray images) {
        return images.isEmpty() ? BackendServer.object("_id", "", "dir", "", "is_available", false) : images.get(images.size() - 1).getAsJsonObject();
    }

    static BackendServer.Reply follow(BackendServer s, String token, String targetId, boolean follow) {
        JsonObject user = s.byId("users", token), target = s.byId("users", targetId);
        if (user == null || target == null || user == target) return BackendServer.failure("User not found");
        user.getAsJsonArray("followings").remove(target.get("_id"));
        target.getAsJsonArray("followers").remove(user.get("_id"));
        s.store.getAsJsonObject("follow_dates").remove(token + ">" + targetId);
        if (follow) {
            user.getAsJsonArray("followings").add(target.get("_id"));
            target.getAsJsonArray("followers").add(user.get("_id"));
            s.store.getAsJsonObject("follow_dates").addProperty(token + ">" + targetId, Instant.now().toString());
        }
        return BackendServer.data(BackendServer.GSON.toJsonTree(follow ? "Followed" : "Unfollowed"));
    }

    static BackendServer.Reply follows(BackendServer s, String token, String list) {
        JsonObject user = s.byId("users", token);
        if (user == null) return BackendServer.failure("User not found");
        JsonArray items = new JsonArray();
        for (JsonElement id : user.getAsJsonArray(list)) {
            JsonObject other = s.byId("users", id.getAsString()), company = s.companyOf(other);
            String pair = list.equals("followers") ? id.getAsString() + ">" + token : token + ">" + id.getAsString();
            JsonObject item = BackendServer.object("start_date", string(s.store.getAsJsonObject("follow_dates"), pair),
                    "_user_id", BackendServer.object("_id", string(other, "_id"), "name", string(other, "name"), "lastname", string(other, "lastname"), "images", other.get("images")));
            if (company != null) item.add("company", BackendServer.object("_id", string(company, "_id"), "name", string(company, "name"),
                    "_country_id", s.byId("countries", string(company, "country"))));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add(list, items);
        return BackendServer.data(data);
    }

    static JsonObject company(BackendServer s, JsonObject company) {
        JsonObject json = company.deepCopy(), owner = s.byId("users", string(company, "_user_id"));
        json.addProperty("company_type", string(company, "role"));
        json.add("country", s.byId("countries", string(company, "country")));
        json.add("photo_profile", image(company.getAsJsonArray("photo_profile")));
        json.add("master_user", BackendServer.object("_id", string(owner, "_id"), "name", string(owner, "name"), "lastname", string(owner, "lastname"),
                "summary", string(owner, "summary"), "mail", string(owner, "mail"), "phone", string(owner, "phone"), "rate_in_range", string(owner, "rate_in_range"),
                "rate_in_percent", owner.get("rate_in_percent"), "images", image(owner.getAsJsonArray("images"))));
        return json;
    }

    /** Members (objectType "0") or companies ("1") whose name holds the text, filtered by country, sub-categories and service. */
    static BackendServer.Reply search(BackendServer s, JsonObject p) {
        boolean members = string(p, "objectType").equals("0");
        String text = string(p, "search").toLowerCase(), country = string(p, "country"), service = string(p, "service");
        JsonArray categories = p.get("interest_cat") instanceof JsonArray a ? a : new JsonArray(), result = new JsonArray();
        for (JsonElement e : s.store.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject(), company = s.companyOf(user);
            String title = members ? string(user, "name") + " " + string(user, "lastname") : company == null ? "" : string(company, "name");
            if (!members && company == null || string(user, "_id").equals(string(p, "user_id")) || "support".equals(string(user, "role"))
                    || !title.toLowerCase().contains(text)
                    || !country.isEmpty() && !country.equals(string(members ? user : company, "country"))
                    || !service.isEmpty() && (company == null || !service.equals(string(company, "service")))
                    || categories.asList().stream().noneMatch(c -> user.getAsJsonArray("interested_category").contains(c)) && !categories.isEmpty()) continue;
            JsonObject countryOf = s.byId("countries", string(members ? user : company, "country"));
            JsonArray photos = members ? user.getAsJsonArray("images") : company.getAsJsonArray("photo_profile");
            result.add(BackendServer.object("user_id", string(user, "_id"), "id", string(members ? user : company, "_id"), "title", title,
                    "type", members ? "user" : "company", "subtitle", members ? company == null ? "" : string(company, "name") : string(company, "service"),
                    "subtitle2", members ? string(user, "summary") : string(company, "city"), "country", countryOf == null ? "" : string(countryOf, "alpha2"),
                    "rate", members ? (int) Double.parseDouble(string(user, "rate_in_range")) : -1, "create_date", string(user, "create_date"),
                    "photo", photos.isEmpty() ? "" : photos, "withoutRestriction", false));
        }
        return BackendServer.data(BackendServer.object("result", result));
    }
}
