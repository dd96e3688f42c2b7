// Stand-in backend routes for messaging: conversations, chat messages (kept in the Realtime Database store where the chat
// reads them, at conversation/<id>/messages), seen status, notifications with their posts, and membership packages.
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
import java.util.List;

final class MessagingRoutes {
    static void register(BackendServer s) {
        JsonElement seeded = s.store.remove("firebase");
        if (seeded != null) s.put(List.of(), seeded);
        s.routes.put("/ios/messageconvlistget", p -> s.withUser(p, u -> conversations(s, u)));
        s.routes.put("/api/v3/message/send", p -> {
            JsonObject user = s.byId("users", string(p, "token"));
            if (user == null) return new BackendServer.Reply(404, object("status", 404, "message", "User not found"));
            return result(200, object("_id_indirel", send(s, user, string(p, "receiver"), p)));
        });
        s.routes.put("/ios/messagesend", p -> s.withUser(p, u -> object("indirel_id", send(s, u, string(p, "user_id_to"), p))));
        s.routes.put("/ios/messagesetseenstatus", p -> s.withUser(p, u -> object("seen", seen(s, u, p.getAsJsonArray("msg_ids")))));
        s.routes.put("/ios/notifsget", p -> s.withUser(p, u -> {
            JsonArray list = new JsonArray();
            for (JsonElement n : s.store.getAsJsonArray("notifications"))
                if (string(n.getAsJsonObject(), "_user_id").equals(string(u, "_id"))) list.add(n);
            return list;
        }));
        s.routes.put("/ios/getpostinfo", p -> {
            JsonObject post = s.byId("posts", string(p, "post_id"));
            return post == null ? failure("Post not found") : data(postInfo(s, post));
        });
        s.routes.put("/ios/getmemberships", p -> s.withUser(p, u -> s.store.get("memberships")));
    }

    /** The user's conversations, each as the other member with the count of his messages the user has not seen. */
    static JsonArray conversations(BackendServer s, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement c : s.store.getAsJsonArray("conversations")) {
            String id = string(c.getAsJsonObject(), "_id");
            JsonArray members = c.getAsJsonObject().getAsJsonArray("members");
            if (!members.contains(user.get("_id"))) continue;
            JsonObject other = s.byId("users", members.get(members.get(0).equals(user.get("_id")) ? 1 : 0).getAsString());
            int unread = 0;
            for (var m : messages(s, id).entrySet())
                if (string(m.getValue().getAsJsonObject(), "sender_id").equals(string(other, "_id")) && !m.getValue().getAsJsonObject().get("seen").getAsBoolean()) unread++;
            JsonObject company = s.companyOf(other);
            JsonArray images = other.getAsJsonArray("images"), logos = company == null ? new JsonArray() : company.getAsJsonArray("photo_profile");
            list.add(object("_id", string(other, "_id"), "name", string(other, "name"), "lastname", string(other, "lastname"),
                    "rate_in_range", string(other, "rate_in_range"), "rate_in_percent", other.get("rate_in_percent"), "unread_msg_count", unread,
                    "images", images.isEmpty() ? object("_id", "", "dir", "", "is_available", false) : images.get(images.size() - 1),
                    "company", object("name", company == null ? "" : string(company, "name"), "image", logos.isEmpty() ? null : logos.get(logos.size() - 1)),
                    "_indirel_id", id, "is_visiable", s.isMember(user) || "support".equals(string(other, "role"))));
        }
        return list;
    }

    /** Stores the message (with the uploaded file, if any) in the conversation of the two users, opened on the first one. */
    static String send(BackendServer s, JsonObject sender, String receiverId, JsonObject p) {
        JsonObject receiver = s.byId("users", receiverId);
        if (receiver == null) throw new IllegalArgumentException("Receiver not found");
        JsonObject conversation = s.conversation(sender, receiver);
        // Message keys come from pushKey, so they are the shorter base-36 keys of this stub rather
        // than Realtime Database push ids, though they still sort by creation time within one
        // server run.
        String key = s.pushKey(), id = string(conversation, "_id");
        JsonArray files = new JsonArray();
        if (p.has("msg_files")) files.add(object("_id", key, "dir", string(p, "msg_files"), "is_available", true));
        JsonObject message = object("_id", key, "sender_id", string(sender, "_id"), "message_type", string(p, "message_type"),
                "text", string(p, "text"), "create_date", Instant.now().toString(), "seen", false);
        message.add("files", files);
        s.put(List.of("conversation", id, "messages", key), message);
        return id;
    }

    /** Marks the named messages that others sent to the user as seen; answers how many were marked. */
    static int seen(BackendServer s, JsonObject user, JsonArray ids) {
        int count = 0;
        for (JsonElement c : s.store.getAsJsonArray("conversations"))
            if (c.getAsJsonObject().getAsJsonArray("members").contains(user.get("_id")))
                for (var m : messages(s, string(c.getAsJsonObject(), "_id")).entrySet()) {
                    JsonObject message = m.getValue().getAsJsonObject();
                    if (ids.contains(message.get("_id")) && !string(message, "sender_id").equals(string(user, "_id"))) {
                        message.addProperty("seen", true);
                        count++;
                    }
                }
        return count;
    }

    static JsonObject messages(BackendServer s, String conversationId) {
        JsonElement node = s.firebase;
        for (String key : new String[] {"conversation", conversationId, "messages"})
            node = node instanceof JsonObject o && o.get(key) instanceof JsonObject child ? child : null;
        return node == null ? new JsonObject() : node.getAsJsonObject();
    }

    static JsonObject postInfo(BackendServer s, JsonObject post) {
        JsonObject user = s.byId("users", string(post, "_user_id")), company = s.byId("companies", string(post, "_company_id"));
        JsonObject country = s.byId("countries", string(company, "country")), info = new JsonObject();
        info.addProperty("post_id", string(post, "_id"));
        for (String field : new String[] {"product_name", "product_explanation", "product_summary", "specification", "payment_terms",
                "shipping_terms", "destination_port", "quantitiy_required", "packaging", "other", "looking_supply", "price", "price_type"})
            info.addProperty(field, string(post, field));
        info.add("isBuyer", post.get("isBuyer"));
        info.addProperty("date", string(post, "create_date"));
        JsonArray images = user.getAsJsonArray("images"), logos = company.getAsJsonArray("photo_profile");
        info.add("user", object("user_id", string(user, "_id"), "name", string(user, "name"), "lastname", string(user, "lastname"),
                "rate_in_range", string(user, "rate_in_range"),
                "images", images.isEmpty() ? object("_id", "", "dir", "", "is_available", false) : images.get(images.size() - 1)));
        JsonObject owner = object("company_id", string(company, "_id"), "name", string(company, "name"),
                "country", object("name", string(country, "name"), "alpha2", string(country, "alpha2"), "alpha3", string(country, "alpha3")));
        if (!logos.isEmpty()) owner.add("images", logos.get(logos.size() - 1));
        info.add("company", owner);
        info.add("photos", post.get("photos"));
        info.add("category", object("category_id", string(post, "category")));
        String sub = "";
        for (JsonElement c : s.store.getAsJsonArray("categories"))
            for (JsonElement o : c.getAsJsonObject().getAsJsonArray("sub_cats"))
                if (string(o.getAsJsonObject(), "_id").equals(string(post, "categories_sub"))) sub = string(o.getAsJsonObject(), "name");
        info.add("categories_sub", object("categories_sub_id", string(post, "categories_sub"), "name", sub));
        return info;
    }
}
