/*
 * Stand-in for the SOLE+ member API, part of MemberApiServer: members (sign-up, log-in by password, token,
 * Facebook or Google id, profile, head image, linked consoles, delete), push tokens and notice settings, the
 * inbox and banners, subscriptions (plans, status, payment pages, serial-number and machine activation, card,
 * cancel, renew) and the Garmin link.
 */
package stubs.server;

import static stubs.server.MemberApiServer.DAY;
import static stubs.server.MemberApiServer.fail;
import static stubs.server.MemberApiServer.find;
import static stubs.server.MemberApiServer.num;
import static stubs.server.MemberApiServer.o;
import static stubs.server.MemberApiServer.ok;
import static stubs.server.MemberApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import stubs.server.MemberApiServer.Member;
import stubs.server.MemberApiServer.Req;

final class AccountRoutes {
    private static final String[] PROFILE_FIELDS = {"account", "email", "name", "sex", "height", "weight", "birthday", "unit_type", "user_access_token"};
    private static final DateTimeFormatter PUBLISHED = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm");
    private final MemberApiServer s;

    AccountRoutes(MemberApiServer s) {
        this.s = s;
        s.route("api/Member20/Regist", true, this::regist);
        s.route("api/Member20/Login", true, this::login);
        s.route("api/Member20/ForgetPassword", true, r -> s.byAccount(r.s("account"), "NORMAL") != null ? ok(null) : fail("-11", "1003", "Account not found"));
        s.route("api/Member20/RegistUpdate", false, r -> {
            for (String k : PROFILE_FIELDS) if (r.s(k) != null) r.m.p.addProperty(k, r.s(k));
            if (r.s("birthday") != null) r.m.p.addProperty("birthday", r.s("birthday").replace('/', '-')); // kept as yyyy-MM-dd, sent either way
            if (r.s("password") != null) r.m.password = r.s("password");
            return ok(r.m.p);
        });
        s.route("api/Member20/getMemberInfo", false, r -> ok(r.m.p));
        s.route("api/Member20/UpdateMeasurementUnit", false, r -> {
            r.m.p.addProperty("unit_type", String.valueOf(r.i("newUnit", 0)));
            return ok(null);
        });
        s.route("api/Member/UploadMemberFile", false, r -> {
            byte[] img = r.files.get("filename");
            if (img == null) return fail("0", "101", "No image");
            if (img.length > 1024 * 1024) return fail("-9", "109", "Image over 1 MB");
            String name = store(img);
            return ok(o("url", s.base + "files/" + name, "filename", name));
        });
        s.route("api/Member20/UploadHeadImage", false, r -> {
            byte[] img = r.files.get("file");
            if (img == null) return fail("0", "101", "No image");
            r.m.p.addProperty("head_photo_url", s.base + "files/" + store(img));
            return ok(str(r.m.p, "head_photo_url"));
        });
        s.route("api/Member20/DeleteMember", false, r -> {
            s.members.remove(r.m.id());
            s.sessions.values().removeIf(m -> m == r.m);
            return ok(null);
        });
        s.route("api/Member/Sync_AddSynceDevice", false, r -> {
            String device = r.s("device_id", "");
            if (device.isEmpty()) return fail("0", "101", "No console");
            JsonArray list = r.m.p.getAsJsonArray("sync_device_list");
            if (find(list, "device_no", device) == null) list.add(o("device_no", device));
            return ok(null);
        });
        s.route("api/Member20/DeleteSyncLink", false, r -> {
            JsonArray list = r.m.p.getAsJsonArray("sync_device_list");
            return list.remove(find(list, "device_no", r.s("device_id"))) ? ok(null) : fail("0", "104", "Console not linked");
        });
        s.route("api/Member20/Logout", false, r -> {
            s.sessions.remove(r.headers.getFirst("sessionId"));
            return ok(null);
        });
        s.route("api/MemberDC/UploadNoticeToken20", false, r -> {
            r.m.noticeTokens.add(r.s("token", ""));
            return ok(null);
        });
        s.route("api/MemberDC/RemoveNoticeToken20", false, r -> {
            r.m.noticeTokens.remove(r.s("token", ""));
            return ok(null);
        });
        s.route("api/Notice/SetNoticeSetting", false, r -> {
            r.m.p.addProperty("noticeType", r.s("type_code", ""));
            return ok(null);
        });
        inbox();
        subscriptions();
        s.route("api/GetConnectedExternalService", false, r -> ok(r.m.garmin ? List.of(1) : List.of()));
        s.route("api/GarminStartUserAuth", false, r -> {
            r.m.garminToken = "g" + s.next();
            return ok(s.base + "garmin/" + r.m.garminToken);
        });
        s.route("api/GarminRevokeUserAuth", false, r -> {
            r.m.garmin = false;
            return ok(null);
        });
    }

    private Object regist(Req r) {
        String account = r.s("account", ""), type = r.s("regist_type", "NORMAL");
        if (account.isEmpty() || "NORMAL".equals(type) && r.s("password", "").isEmpty()) return fail("0", "101", "Account and password required");
        if (s.byAccount(account, null) != null) return fail("-3", "1002", "Account already exists");
        Member m = s.newMember(account, r.s("password"), type, r.s("name"), r.s("email"));
        r.session = s.newSession(m);
        return ok(m.p);
    }

    /** NORMAL checks the password, TOKEN the login token; FACEBOOK and GOOGLE accounts are the provider's user id */
    private Object login(Req r) {
        String type = r.s("regist_type", "NORMAL"), secret = r.s("password");
        boolean byToken = "TOKEN".equals(type);
        Member m = s.byAccount(r.s("account"), byToken ? null : type);
        if (m == null) return fail("0", "1003", "Account not found");
        if (byToken && !Objects.equals(str(m.p, "loginToken"), secret)) return fail("0", "1210", "Invalid login token");
        if ("NORMAL".equals(type) && !Objects.equals(m.password, secret)) return fail("0", "1001", "Wrong password");
        r.session = s.newSession(m);
        return ok(m.p);
    }

    private String store(byte[] img) {
        String name = "f" + s.next() + ".jpg";
        s.files.put(name, img);
        return name;
    }

    // ------------------------------------------------------------------ inbox and banners

    private void inbox() {
        s.route("api/Notice/GetMessages", false, r -> {
            List<JsonObject> list = messages(r.m);
            int size = Math.max(1, r.i("page_size", 10)), from = Math.min(list.size(), (Math.max(1, r.i("page", 1)) - 1) * size);
            return ok(list.subList(from, Math.min(list.size(), from + size)));
        });
        s.route("api/Notice/GetUnreadMessageCount", false, r -> ok(o("unread_count", messages(r.m).stream().filter(m -> !m.get("is_read").getAsBoolean()).count())));
        s.route("api/Notice/ReadAllStatus", false, r -> {
            for (JsonObject m : messages(r.m)) mark(r.m, str(m, "message_id"), Boolean.parseBoolean(r.s("is_read")));
            return ok(null);
        });
        s.route("api/Notice/ReadStatus", false, r -> {
            if (find(messages(r.m), "message_id", r.s("message_id")) == null) return fail("0", "1404", "Message not found");
            mark(r.m, r.s("message_id"), Boolean.parseBoolean(r.s("is_read")));
            return ok(null);
        });
        s.route("api/Notice/DeleteMessage", false, r -> {
            if (find(messages(r.m), "message_id", r.s("message_id")) == null) return fail("0", "1404", "Message not found");
            r.m.deleted.add(r.s("message_id"));
            return ok(null);
        });
        s.route("api/Notice/GetBanner", false, r -> {
            for (JsonElement e : s.cat("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                String id = str(b, "banner_id");
                if (r.m.bannersOff.contains(id) || !b.getAsJsonArray("launch_times").toString().contains("\"" + r.s("app_launch_time") + "\"")) continue;
                long now = System.currentTimeMillis();
                boolean show = now - r.m.bannerShown.getOrDefault(id, 0L) >= num(b, "frequency_in_days") * DAY;
                if (show) r.m.bannerShown.put(id, now);
                b.remove("launch_times");
                b.addProperty("is_display_banner", show);
                b.addProperty("cover_url", s.base + "img/" + id + ".png");
                return ok(b);
            }
            return ok(null);
        });
        s.route("api/Notice/ConfigBanner", false, r -> {
            if (Boolean.parseBoolean(r.s("is_banner_disabled"))) r.m.bannersOff.add(r.s("banner_id"));
            else r.m.bannersOff.remove(r.s("banner_id"));
            return ok(null);
        });
    }

    private static void mark(Member m, String id, boolean read) {
        if (read) m.read.add(id);
        else m.read.remove(id);
    }

    /** the member's messages, newest first, with their read mark and the addresses of their page and cover */
    private List<JsonObject> messages(Member m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject msg : s.messages) {
            String id = str(msg, "message_id");
            if (m.deleted.contains(id)) continue;
            JsonObject v = msg.deepCopy();
            v.remove("body");
            v.addProperty("is_read", m.read.contains(id));
            v.addProperty("message_url", s.base + "messages/" + id);
            v.addProperty("cover_url", s.base + "img/" + id + ".png");
            list.add(v);
        }
        list.sort(Comparator.comparing((JsonObject v) -> LocalDateTime.parse(str(v, "publish_date"), PUBLISHED)).reversed());
        return list;
    }

    // ------------------------------------------------------------------ subscriptions

    private void subscriptions() {
        s.route("api/VideoClass/GetSubscriptionPlans", false, r -> ok(s.cat("plans")));
        s.route("api/VideoClass/GetUserSubscriptionStatus", false, r -> ok(o("subscription_status", s.status(r.m))));
        s.route("api/VideoClass/GetUserSubscriptionPlan", false, r -> ok(s.subscription(r.m)));
        s.route("api/VideoClass/GetPaymentLink", false, r -> {
            JsonObject plan = s.plan(r.s("price_id"));
            if (plan == null || str(plan, "price_id").isEmpty()) return fail("0", "1504", "Unknown price");
            return ok(o("payment_link_url", payment(r.m, str(plan, "price_id"), "purchase_completed")));
        });
        s.route("api/VideoClass/GetUpdatePaymentLink", false, r -> {
            if (!ownSubscription(r)) return fail("0", "1505", "No such subscription");
            return ok(o("update_payment_link_url", payment(r.m, str(r.m.sub, "price_id"), "attach_card_completed")));
        });
        s.route("api/VideoClass/DeletePaymentMathod", false, r -> {
            if (!ownSubscription(r) || !r.m.sub.has("card_last4")) return fail("0", "1505", "No card on file");
            if (s.status(r.m) == 1) return fail("1508", "1508", "Cancel the subscription before removing its card");
            r.m.sub.remove("card_last4");
            r.m.sub.remove("card_brand_logo_url");
            return ok(null);
        });
        s.route("api/VideoClass/CancelUserSubscriptionPlan", false, r -> {
            if (!ownSubscription(r) || s.status(r.m) != 1) return fail("0", "1506", "No active subscription");
            r.m.sub.addProperty("subscription_status", 0);
            return ok(null);
        });
        s.route("api/VideoClass/ReDoUserSubscriptionPlan", false, r -> {
            if (!ownSubscription(r)) return fail("0", "1505", "No such subscription");
            JsonObject sub = r.m.sub;
            if (s.status(r.m) == 0 && sub.get("end_time_millis").getAsLong() > System.currentTimeMillis() && sub.has("card_last4")) {
                sub.addProperty("subscription_status", 1);
                sub.add("renew_time_millis", sub.get("end_time_millis"));
                return ok(o("is_can_renew", true));
            }
            String priceId = str(sub, "price_id").isEmpty() ? "price_monthly" : str(sub, "price_id");
            return ok(o("is_can_renew", false, "payment_link_url", payment(r.m, priceId, "purchase_completed")));
        });
        s.route("api/VideoClass/PostSNSubscription", false, r -> {
            String sn = r.s("sn", "").trim().toUpperCase();
            if (!sn.matches("[A-Z0-9-]{8,20}")) return fail("102", "102", "Invalid serial number");
            JsonObject e = find(s.serialNumbers, "sn", sn);
            if (e == null) return fail("1502", "1502", "Unknown serial number");
            if (e.has("expired")) return fail("1510", "1510", "Serial number has expired");
            int used = s.activations.getOrDefault(sn, 0);
            if (used >= num(e, "limit")) return fail("1503", "1503", "Serial number activated too often");
            s.activations.put(sn, used + 1);
            return ok(o("id", activate(s, r.m, "MSN", freePlan(e))));
        });
        s.route("api/VideoClass/PostBleSubscription", false, r -> {
            for (JsonElement model : s.machineModels)
                if (model.getAsString().equalsIgnoreCase(r.s("machine_model", "").trim())) return ok(o("id", activate(s, r.m, "MM", freePlan(null))));
            return fail("0", "1501", "Not a supported machine");
        });
    }

    private boolean ownSubscription(Req r) {
        return r.m.sub != null && (r.s("user_subscription_id") == null || r.s("user_subscription_id").equals(str(r.m.sub, "user_subscription_id")));
    }

    private String payment(Member m, String priceId, String kind) {
        String id = "pay" + s.next();
        s.payments.put(id, o("id", id, "member", m.id(), "price_id", priceId, "kind", kind, "paid", false));
        return s.base + "pay/" + id;
    }

    /** the machine owners' plan; a serial number's own days replace the plan's */
    private JsonObject freePlan(JsonObject serial) {
        JsonObject plan = s.plan("").deepCopy();
        if (serial != null) plan.add("days", serial.get("days"));
        return plan;
    }

    /** a paid plan bought: a member's first purchase of a plan with a free trial starts with the trial (MFT), billed at its end */
    static void purchase(MemberApiServer s, Member m, JsonObject plan) {
        if (m.sub != null || !plan.has("trial_plan") || !plan.get("has_free_trial").getAsBoolean()) {
            activate(s, m, null, plan);
            return;
        }
        JsonObject trial = plan.getAsJsonObject("trial_plan"), p = plan.deepCopy();
        p.add("title", trial.get("plan_title"));
        p.add("subtitle", trial.get("plan_subtitle"));
        p.add("plan_description", trial.get("plan_description"));
        p.add("fee", trial.get("fee"));
        p.addProperty("days", 30);
        p.add("renewal_fee", plan.get("fee"));
        activate(s, m, "MFT", p);
    }

    /** a new subscription of the plan; method null takes the plan's paid method (PM or PY) */
    static String activate(MemberApiServer s, Member m, String method, JsonObject plan) {
        if (method == null) for (JsonElement e : plan.getAsJsonArray("subscription_methods")) if (method == null && e.getAsString().startsWith("P")) method = e.getAsString();
        boolean paid = method.startsWith("P") || method.equals("MFT");
        long now = System.currentTimeMillis(), end = now + (long) num(plan, "days") * DAY;
        String id = "us" + s.next();
        m.sub = o("user_subscription_id", id, "subscription_method", method, "subscription_status", 1, "price_id", str(plan, "price_id"),
                "start_time_millis", now, "end_time_millis", end, "renew_time_millis", paid ? end : null,
                "plan_title", str(plan, "title"), "plan_subtitle", str(plan, "subtitle"), "plan_description", str(plan, "plan_description"),
                "fee", str(plan, "fee"), "renewal_fee", paid ? str(plan, plan.has("renewal_fee") ? "renewal_fee" : "fee") : null, "discount_description", str(plan, "discounted_description"),
                "machine_activation_description", paid ? null : "MM".equals(method) ? "Activated with your connected machine" : "Activated with your serial number",
                "card_last4", paid ? "4242" : null, "card_brand_logo_url", paid ? s.base + "img/card.png" : null);
        return id;
    }
}
