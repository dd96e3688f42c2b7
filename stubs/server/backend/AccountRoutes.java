// Stand-in backend routes for accounts: forgot password (code by mail, reset), register and verify code, the referral info,
// the support-chat account made on registering, and the mailbox holding the mails the server sends.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;

import static backend.BackendServer.*;

class AccountRoutes {
    static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        server.routes.put("/ios/forgot-password", p -> {
            JsonObject user = server.find("users", "mail", string(p, "mail").trim());
            if (user == null) return failure("No_User_Found_With_This_Email");
            user.addProperty("reset_code", sendCode(server, string(user, "mail"), "Password reset code"));
            return data(object("user_id", string(user, "_id"), "message", "Code_Sent"));
        });
        server.routes.put("/ios/reset-password", p -> {
            JsonObject user = server.byId("users", string(p, "user_id"));
            String pin = string(p, "pin");
            if (user == null || pin.isEmpty() || !pin.equals(string(user, "reset_code")))
                return failure("Token_Is_Not_Valid");
            user.remove("reset_code");
            user.addProperty("password", string(p, "password"));
            return data(object("message", "User_Verified"));
        });
        server.routes.put("/api/v3/auth/register", p -> {
            String mail = string(p, "mail").trim();
            if (server.find("users", "mail", mail) != null)
                return new Reply(409, object("status", 409, "code", "EXC_ECD6D0AD", "messages", new String[] {"User already exists"}));
            JsonObject registration = server.find("registrations", "mail", mail);
            if (registration == null) server.store.getAsJsonArray("registrations").add(registration = new JsonObject());
            for (String field : new String[] {"mail", "country_code", "phone", "password"}) registration.addProperty(field, string(p, field).trim());
            registration.addProperty("code", sendCode(server, mail, "Verification code"));
            return result(200, object("message", "Verification code sent"));
        });
        server.routes.put("/api/v3/auth/verify-code", p -> {
            JsonObject registration = server.find("registrations", "mail", string(p, "mail").trim());
            if (registration == null || !string(registration, "code").equals(string(p, "code").trim()))
                return new Reply(404, object("status", 404, "code", "EXC_B5FE9A31", "messages", new String[] {"Code not found"}));
            server.store.getAsJsonArray("registrations").remove(registration);
            JsonObject user = object("_id", "usr" + server.pushKey(), "name", "", "lastname", "", "mail", string(registration, "mail"),
                    "password", string(registration, "password"), "phone", string(registration, "phone"), "country", "",
                    "city", "", "profile_type", "Normal", "summary", "", "reference_code", Long.toString(RANDOM.nextLong() >>> 24, 36).toUpperCase(),
                    "freshchatId", "", "isFromWeb", false, "isFirstLoginWithApp", true, "package", "pkg-freemium", "usage", new JsonObject(),
                    "rate_in_range", "0", "rate_in_percent", 0, "rate_count", "0", "purpose", "", "create_date", Instant.now().toString());
            for (String list : new String[] {"images", "interested_category", "interested_lang", "interested_int_region", "followers", "followings"})
                user.add(list, new JsonArray());
            server.store.getAsJsonArray("users").add(user);
            return result(200, server.loginResult(user));
        });
        server.routes.put("/v2/users", p -> {
            JsonObject account = object("id", server.pushKey().substring(1), "email", string(p, "email"),
                    "phone", string(p, "phone"), "created_time", Instant.now().toString());
            server.store.getAsJsonArray("freshchat_users").add(account);
            return new Reply(201, account);
        });
        server.routes.put("/api/v3/auth/reference-info", p -> {
            JsonObject user = server.byId("users", string(p, "token"));
            if (user == null) return new Reply(404, object("status", 404, "data", object("message", "User not found")));
            int total = referrals(server, user), rank = 1;
            for (JsonElement other : server.store.getAsJsonArray("users")) if (referrals(server, other.getAsJsonObject()) > total) rank++;
            return result(200, object("code", string(user, "reference_code"), "total", total, "rank", rank));
        });
        server.routes.put("/mailbox", p -> {
            JsonArray mails = new JsonArray();
            for (JsonElement mail : server.store.getAsJsonArray("mails"))
                if (string(mail.getAsJsonObject(), "to").equalsIgnoreCase(string(p, "to"))) mails.add(mail);
            return data(mails);
        });
    }

    /** Mails a new six-digit code to the address and returns it. */
    static String sendCode(BackendServer server, String to, String subject) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        server.store.getAsJsonArray("mails").add(object("to", to, "subject", subject, "code", code, "date", Instant.now().toString()));
        return code;
    }

    /** How many members joined with the user's referral code. */
    static int referrals(BackendServer server, JsonObject user) {
        int count = 0;
        for (JsonElement referral : server.store.getAsJsonArray("referrals"))
            if (string(referral.getAsJsonObject(), "code").equals(string(user, "reference_code"))) count++;
        return count;
    }
}
