/*
 * Stand-in for the SOLE+ member API (the maker's server cannot be had here), run on loopback for the tests and
 * the start command. One JDK HttpServer on 127.0.0.1 answers the member API (api/Execute's posts and the Retrofit
 * ExecuteService), the GDPR router (it hands out this same address as the API base URL), the app-update API, the
 * SRVO OTA info, and the pages those answers link to (payment, Garmin consent, inbox messages, images, videos).
 * State lives in memory; catalogue data (classes, collections, plans, programs, exercises, messages ...) comes
 * from catalogue.json beside this class. start() points the app at it through the system properties
 * sole.gdprServerUrl, sole.dyacoApiUrl, sole.srvoOtaUrl and sole.apiUrl. Nothing is paid here: members are not subscribed
 * until a test calls setSubscribed or completePayment, and no serial number or machine model activates a plan until a
 * test registers it (addSerialNumber, addMachineModel).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class MemberApiServer {
    public static final String[] URL_PROPERTIES = {"sole.gdprServerUrl", "sole.dyacoApiUrl", "sole.srvoOtaUrl", "sole.apiUrl"};
    static final Gson GSON = new Gson();
    static final long DAY = 86_400_000L;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /** GDPR registerType values (DyacoGdprApiRegisterType) to the member API's regist_type */
    private static final Map<String, String> REGISTER_TYPES = Map.of("1", "NORMAL", "2", "GOOGLE", "3", "APPLE", "4", "FACEBOOK");

    /** one handled path: returns the JSON answer (any object Gson writes) or a Page */
    interface Route {
        Object answer(Req r) throws Exception;
    }

    record Page(int status, String type, byte[] body, String location) {
    }

    /** a request: query, form, multipart and top-level JSON values in p; the session's member in m */
    static final class Req {
        String path, session;
        Headers headers;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json;
        Member m;

        String s(String k) {
            return p.get(k);
        }

        String s(String k, String def) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p.get(k));
            } catch (Exception e) {
                return def;
            }
        }
    }

    /** a member: p is the profile as the app reads it (MemberData.sys_response_data); the rest is server state */
    static final class Member {
        JsonObject p, sub;
        String password, garminToken, lastCategory = "PP";
        boolean garmin;
        final List<JsonObject> trainings = new ArrayList<>(), goals = new ArrayList<>(), favorites = new ArrayList<>(), programs = new ArrayList<>();
        final Map<String, JsonObject> presetEdits = new HashMap<>();
        final Set<String> read = new HashSet<>(), deleted = new HashSet<>(), done = new HashSet<>(), bannersOff = new HashSet<>(), noticeTokens = new HashSet<>();
        final Map<String, Long> bannerShown = new HashMap<>();

        String id() {
            return str(p, "guseruuid");
        }
    }

    private HttpServer http;
    private ExecutorService pool;
    private int seq = 1000;
    String base = "";
    JsonObject cat;
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Member> sessions = new HashMap<>();
    final Map<String, Integer> clicks = new HashMap<>(), activations = new HashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final JsonArray serialNumbers = new JsonArray(), machineModels = new JsonArray();
    private final Map<String, Route> routes = new HashMap<>();
    private ExportRoutes exports;
    private final Set<String> open = new HashSet<>();

    public MemberApiServer() {
        route("api/IsUserExists", true, r -> gdpr(true, accountOf(r) != null));
        route("api/GetLoginServerAddress", true, r -> gdpr(accountOf(r) != null, accountOf(r) != null ? base : null));
        route("api/GetRegisterServerAddress", true, r -> gdpr(true, base));
        route("api/CheckAppUpdate", true, r -> {
            String latest = str(cat, "app_version");
            boolean newer = compareVersions(latest, r.headers.getFirst("appVersion")) > 0;
            return o("sys_response_message", o("code", "1", "message", newer ? "Version " + latest + " is available" : "Up to date"));
        });
        route("api/v1/update", true, this::otaInfo);
        route("pay/", true, this::payPage);
        route("garmin/", true, this::garminPage);
        route("messages/", true, r -> {
            JsonObject msg = find(messages, "message_id", segment(r, 1));
            return msg == null ? notFound() : html(str(msg, "title"), "<p>" + str(msg, "body") + "</p>");
        });
        route("files/", true, r -> files.containsKey(segment(r, 1)) ? new Page(200, "image/jpeg", files.get(segment(r, 1)), null) : notFound());
        // Every path under img/ gets the same small PNG whatever its name, where a real image host
        // returns the image the path names.
        route("img/", true, r -> new Page(200, "image/png", PNG, null));
        // The download is one text line naming the file, repeated 64 times, not a firmware image
        // such as a real OTA service serves.
        route("firmware/", true, r -> new Page(200, "application/octet-stream", firmware(segment(r, 1)), null));
        // Videos carry no media: the playlist ends at once with no segments, and the subtitles
        // hold one five-second cue showing the file name.
        route("videos/", true, r -> r.path.endsWith(".vtt") ? text("text/vtt", "WEBVTT\n\n00:00.000 --> 00:05.000\n" + segment(r, 1) + "\n")
                : text("application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n"));
        new AccountRoutes(this);
        new ClassRoutes(this);
        new TrainingRoutes(this);
        exports = new ExportRoutes(this);
        new FeedFmRoutes(this);
    }

    // ------------------------------------------------------------------ lifecycle

    /** binds 127.0.0.1 (the port of an earlier start in this JVM when free) and points the app's URLs here */
    public synchronized MemberApiServer start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int port = Math.max(0, URI.create(System.getProperty(URL_PROPERTIES[0], "")).getPort());
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        } catch (BindException e) {
            http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "member-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (String property : URL_PROPERTIES) System.setProperty(property, base);
        for (String[] service : ExportRoutes.SERVICES) System.setProperty(service[0], base + service[1]);
        System.setProperty(FeedFmRoutes.PROPERTY, base + FeedFmRoutes.PREFIX);
        try (InputStream in = MemberApiServer.class.getResourceAsStream("catalogue.json")) {
            cat = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        if (messages.isEmpty()) for (JsonElement e : cat.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public String baseUrl() {
        return base;
    }

    // ------------------------------------------------------------------ calls for the tests

    /** registers an e-mail member as the sign-up would; returns its guseruuid */
    public synchronized String addMember(String email, String password, String name) {
        return newMember(email, password, "NORMAL", name, email).id();
    }

    /** a copy of the member's profile as the app receives it (loginToken included) */
    public synchronized JsonObject member(String account) {
        return member0(account).p.deepCopy();
    }

    /** a copy of the member's subscription as GetUserSubscriptionPlan answers it */
    public synchronized JsonObject subscription(String account) {
        return subscription(member0(account));
    }

    JsonObject subscription(Member m) {
        JsonObject sub = m.sub == null ? new JsonObject() : m.sub.deepCopy();
        sub.addProperty("subscription_status", status(m));
        return sub;
    }

    /** makes the member a monthly subscriber, as a completed purchase would */
    public synchronized void setSubscribed(String account) {
        AccountRoutes.activate(this, member0(account), "PM", plan("price_monthly"));
    }

    /** registers a serial number that activates the machine owners' plan for days, at most limit times, unless expired */
    public synchronized void addSerialNumber(String sn, int limit, int days, boolean expired) {
        serialNumbers.add(o("sn", sn, "limit", limit, "days", days, "expired", expired ? true : null));
    }

    /** registers a machine model (its Bluetooth name) whose connection activates the machine owners' plan */
    public synchronized void addMachineModel(String model) {
        machineModels.add(model);
    }

    /** completes the member's latest open payment page; returns the completion address the page then opens */
    public synchronized String completePayment(String account) {
        Member m = member0(account);
        JsonObject pay = null;
        for (JsonObject p : payments.values()) if (m.id().equals(str(p, "member")) && !p.get("paid").getAsBoolean()) pay = p;
        if (pay == null) return null;
        pay.addProperty("paid", true);
        if ("purchase_completed".equals(str(pay, "kind"))) AccountRoutes.purchase(this, m, plan(str(pay, "price_id")));
        else m.sub.addProperty("card_last4", "4242");
        return base + "pay/" + str(pay, "id") + "/" + str(pay, "kind");
    }

    /** forgets every session: the next call of the app gets error 113 and logs in again with its token */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** gives the member a new login token: the one the app keeps then gets error 1210 */
    public synchronized void renewLoginToken(String account) {
        member0(account).p.addProperty("loginToken", UUID.randomUUID().toString());
    }

    /** stores a workout as Sync_UploadTrainingData does (fields as the app posts them); returns its trainh_no */
    public synchronized String addTraining(String account, Map<String, String> fields) {
        return TrainingRoutes.store(this, member0(account), GSON.toJsonTree(fields).getAsJsonObject());
    }

    /** copies of the activities uploaded to Strava, Fitbit and MapMyFitness ("service": strava, fitbit, mapmyfitness) */
    public synchronized List<JsonObject> exportedActivities() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : exports.activities) list.add(a.deepCopy());
        return list;
    }

    /** marks a class done for the member, as CompletedClassEvent does */
    public synchronized void completeClass(String account, String classId) {
        member0(account).done.add(classId);
    }

    /** publishes an inbox message (category: 0 promotion, 1 system, 2 info); returns its id */
    public synchronized String addMessage(String title, int category, String body) {
        String id = "m" + next();
        messages.add(o("message_id", id, "title", title, "message_category", category, "body", body,
                "publish_date", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm"))));
        return id;
    }

    /** copies of the workouts the member's uploads stored */
    public synchronized List<JsonObject> trainings(String account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : member0(account).trainings) list.add(t.deepCopy());
        return list;
    }

    /** sets a profile field as the member's other devices would (e.g. unit_type "1" for imperial) */
    public synchronized void setProfile(String account, String field, String value) {
        member0(account).p.addProperty(field, value);
    }

    /** links a console to the member, as scanning its code on another device would */
    public synchronized void linkConsole(String account, String deviceNo) {
        member0(account).p.getAsJsonArray("sync_device_list").add(o("device_no", deviceNo));
    }

    private Member member0(String account) {
        Member m = byAccount(account, null);
        if (m == null) throw new IllegalArgumentException("no member " + account);
        return m;
    }

    // ------------------------------------------------------------------ shared by the routes

    void route(String path, boolean isOpen, Route route) {
        String key = path.toLowerCase(Locale.ROOT);
        routes.put(key, route);
        if (isOpen) open.add(key);
    }

    String next() {
        return String.valueOf(++seq);
    }

    Member newMember(String account, String password, String type, String name, String email) {
        Member m = new Member();
        String id = UUID.randomUUID().toString();
        m.password = password;
        m.p = o("guseruuid", id, "account", "NORMAL".equals(type) ? account : account + "@" + type.toLowerCase(Locale.ROOT), "account_no", id, "regist_type", type, "name", name == null ? "" : name,
                "email", email != null ? email : "NORMAL".equals(type) ? account : "", "sex", "", "birthday", "1990-01-01", "height", "", "weight", "",
                "unit_type", "0", "head_photo_url", "", "loginToken", UUID.randomUUID().toString(), "user_access_token", "",
                "noticeType", "1111111", "sync_device_list", new JsonArray());
        members.put(id, m);
        return m;
    }

    /** a Facebook or Google member's account is the provider's user id with "@facebook" or "@google" */
    Member byAccount(String account, String type) {
        for (Member m : members.values())
            if (str(m.p, "account").replaceFirst("@(facebook|google)$", "").equalsIgnoreCase(String.valueOf(account))
                    && (type == null || type.equals(str(m.p, "regist_type")))) return m;
        return null;
    }

    String newSession(Member m) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, m);
        return id;
    }

    JsonObject plan(String priceId) {
        return find(cat.getAsJsonArray("plans"), "price_id", priceId);
    }

    /** subscription_status as the app reads it: -1 never, 1 active, 0 canceled or ended */
    int status(Member m) {
        if (m.sub == null) return -1;
        return m.sub.get("end_time_millis").getAsLong() < System.currentTimeMillis() ? 0 : m.sub.get("subscription_status").getAsInt();
    }

    JsonArray cat(String key) {
        return cat.getAsJsonArray(key);
    }

    static JsonObject find(Iterable<? extends JsonElement> list, String field, String value) {
        for (JsonElement e : list) if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }

    static JsonElement tree(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonObject ok(Object data) {
        return o("sys_response_message", o("code", "1", "message", "Succeed"), "sys_response_data", data);
    }

    static JsonObject fail(String code, String errorCode, String message) {
        return o("sys_response_message", o("code", code, "message", message, "error_code", errorCode));
    }

    static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject j, String k) {
        return parse(str(j, k));
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    static Set<String> csv(String s) {
        Set<String> set = new HashSet<>();
        if (s != null) for (String v : s.split(",")) if (!v.trim().isEmpty()) set.add(v.trim());
        return set;
    }

    static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] v, int i) {
        try {
            return i < v.length ? Integer.parseInt(v[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String segment(Req r, int i) {
        String[] s = r.path.split("/");
        return i < s.length ? s[i] : "";
    }

    static Page html(String title, String body) {
        return text("text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>");
    }

    static Page text(String type, String body) {
        return new Page(200, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    static Page notFound() {
        return new Page(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8), null);
    }

    // ------------------------------------------------------------------ GDPR router, OTA, pages

    private Member accountOf(Req r) {
        return byAccount(r.s("account"), REGISTER_TYPES.get(r.s("registerType")));
    }

    private static JsonObject gdpr(boolean success, Object data) {
        return o("success", success, "dataMap", o("data", data));
    }

    /** SRVO firmware info: an update when the catalogue holds a newer version for the device's app key */
    private Object otaInfo(Req r) throws Exception {
        JsonObject f = find(cat("firmware"), "app_key", r.s("appKey"));
        if (f == null) return o("code", 404, "message", "Unknown app key");
        String version = str(f, "version");
        boolean has = compareVersions(version, r.s("versionCode")) > 0;
        // The size and MD5 are taken over the same generated bytes that firmware/ serves, so an
        // app checking its download finds them equal; change both together.
        byte[] file = firmware(str(f, "app_key") + "-" + version + ".bin");
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(file)) md5.append(String.format("%02x", b));
        return o("name", str(f, "name"), "policyId", "policy-" + str(f, "app_key"), "hasUpdate", has, "updateDesc", has ? str(f, "desc") : "",
                "downloadUrl", base + "firmware/" + str(f, "app_key") + "-" + version + ".bin", "fileMd5", md5.toString(), "fileSize", file.length,
                "versionCode", version, "versionName", version, "isForceUpdate", false, "isSilentDownload", false);
    }

    private static byte[] firmware(String name) {
        return ("SRVO firmware " + name + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
    }

    /** the payment page: waits until the payment is completed, then opens its completion address */
    private Object payPage(Req r) {
        JsonObject pay = payments.get(segment(r, 1));
        if (pay == null) return notFound();
        boolean paid = pay.get("paid").getAsBoolean();
        String done = base + "pay/" + str(pay, "id") + "/" + str(pay, "kind");
        if (!segment(r, 2).isEmpty()) return html("SOLE+", paid ? "<p>Thank you, all done.</p>" : "<p>Not paid yet.</p>");
        if (paid) return new Page(302, "text/plain", new byte[0], done);
        JsonObject plan = plan(str(pay, "price_id"));
        return html("SOLE+ payment", "purchase_completed".equals(str(pay, "kind"))
                ? "<p>" + str(plan, "title") + " $" + str(plan, "fee") + "</p><p>Waiting for the payment.</p>" : "<p>Waiting for the new card.</p>");
    }

    /** Garmin's consent page: allowing links the member's Garmin account */
    private Object garminPage(Req r) {
        Member m = null;
        for (Member x : members.values()) if (segment(r, 1).equals(x.garminToken)) m = x;
        if (m == null) return notFound();
        // Following the allow link links the member's Garmin account with no Garmin sign-in,
        // unlike Garmin Connect, which asks the user to sign in before consenting.
        if ("allow".equals(segment(r, 2))) {
            m.garmin = true;
            return html("Garmin Connect", "<p>SOLE+ is connected.</p>");
        }
        return html("Garmin Connect", "<p>Allow SOLE+ to read your activities?</p><a href=\"" + base + "garmin/" + m.garminToken + "/allow\">Allow</a>");
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Page page;
            Req r = new Req();
            try {
                read(ex, r);
                String key = r.path.toLowerCase(Locale.ROOT);
                if (!routes.containsKey(key)) key = key.contains("/") && !key.startsWith("api/") ? key.substring(0, key.indexOf('/') + 1) : key;
                Route route = routes.get(key);
                Object out;
                synchronized (this) {
                    r.m = sessions.get(String.valueOf(r.headers.getFirst("sessionId")));
                    out = route == null ? notFound() : r.m == null && !open.contains(key) ? fail("0", "113", "Login required") : route.answer(r);
                }
                page = out instanceof Page ? (Page) out
                        : new Page(200, "application/json; charset=utf-8", GSON.toJson(tree(out)).getBytes(StandardCharsets.UTF_8), null);
            } catch (Exception e) {
                page = new Page(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
            }
            ex.getResponseHeaders().set("Content-Type", page.type());
            if (r.session != null) ex.getResponseHeaders().set("sessionId", r.session);
            if (page.location() != null) ex.getResponseHeaders().set("Location", page.location());
            ex.sendResponseHeaders(page.status(), page.body().length == 0 ? -1 : page.body().length);
            if (page.body().length > 0) ex.getResponseBody().write(page.body());
        }
    }

    /** fills the request from the query and the body: form, multipart or JSON, gzip-compressed or not */
    private static void read(HttpExchange ex, Req r) throws IOException {
        r.headers = ex.getRequestHeaders();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        if ("gzip".equalsIgnoreCase(r.headers.getFirst("Content-Encoding")))
            body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
        String type = String.valueOf(r.headers.getFirst("Content-Type")), text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            String s = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : s.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (!name.find()) continue;
                byte[] content = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, head).contains("filename=")) r.files.put(name.group(1), content);
                else r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        } else if (text.startsWith("{")) {
            r.json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
        } else {
            form(r.p, text);
        }
    }

    private static void form(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            into.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
