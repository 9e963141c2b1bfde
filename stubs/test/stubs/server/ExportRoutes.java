/*
 * Stand-in for the servers of Strava, Fitbit and MapMyFitness (they cannot be had here), part of MemberApiServer:
 * each under its own prefix (strava/, fitbit/, mapmyfitness/), which start() gives the app through the system
 * properties Parameter reads. The authorize address answers as the service does once the user has allowed the app:
 * a redirect to the app's redirect_uri with a one-time code; the token address trades that code for a bearer token;
 * the upload address keeps the activity (fields as the app sends them) when the token is one it gave out.
 */
package stubs.server;

import static stubs.server.MemberApiServer.o;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.server.MemberApiServer.Page;
import stubs.server.MemberApiServer.Req;

final class ExportRoutes {
    /** system property, prefix, authorize path, token path, upload path, the fields an upload needs */
    static final String[][] SERVICES = {
            {"sole.stravaUrl", "strava/", "oauth/mobile/authorize", "oauth/token", "api/v3/activities", "name,sport_type,start_date_local,elapsed_time"},
            {"sole.fitbitWebUrl", "fitbit/", "oauth2/authorize", null, null, null},
            {"sole.fitbitApiUrl", "fitbit/", null, "oauth2/token", "1/user/-/activities.json", "activityName,manualCalories,startTime,durationMillis,date"},
            {"sole.mapMyFitnessWebUrl", "mapmyfitness/", "v7.1/oauth2/uacf/authorize/", null, null, null},
            {"sole.mapMyFitnessApiUrl", "mapmyfitness/", null, "v7.1/oauth2/access_token/", "v7.1/workout/", "name,start_datetime,activity_type,aggregates"}};
    private final MemberApiServer s;
    /** code or token to its service */
    private final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>();
    final List<JsonObject> activities = new ArrayList<>();

    ExportRoutes(MemberApiServer s) {
        this.s = s;
        for (String[] service : SERVICES) {
            String prefix = service[1], name = prefix.substring(0, prefix.length() - 1);
            if (service[2] != null) s.route(prefix + service[2], true, r -> authorize(r, name));
            if (service[3] != null) s.route(prefix + service[3], true, r -> token(r, name));
            if (service[4] != null) s.route(prefix + service[4], true, r -> upload(r, name, service[5].split(",")));
        }
    }

    private Object authorize(Req r, String service) {
        String redirect = r.s("redirect_uri");
        // client_id is ignored in this stub, unlike Strava, which refuses an authorize request
        // from an unknown client.
        if (redirect == null || !"code".equals(r.s("response_type"))) return error(400, "invalid_request");
        String code = UUID.randomUUID().toString();
        codes.put(code, service);
        String state = r.s("state") == null ? "" : "&state=" + URLEncoder.encode(r.s("state"), StandardCharsets.UTF_8);
        return new Page(302, "text/plain", new byte[0], redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + state);
    }

    private Object token(Req r, String service) {
        // client_id and client_secret are ignored in this stub, unlike Strava, which refuses a
        // code exchange without the app's valid credentials.
        if (!"authorization_code".equals(r.s("grant_type")) || !service.equals(codes.remove(String.valueOf(r.s("code")))))
            return error(400, "invalid_grant");
        String token = UUID.randomUUID().toString();
        tokens.put(token, service);
        return o("access_token", token, "token_type", "Bearer", "expires_in", 21600, "refresh_token", UUID.randomUUID().toString());
    }

    private Object upload(Req r, String service, String[] needed) {
        String auth = String.valueOf(r.headers.getFirst("Authorization"));
        if (!auth.startsWith("Bearer ") || !service.equals(tokens.get(auth.substring(7)))) return error(401, "invalid_token");
        JsonObject activity = r.json != null ? r.json.deepCopy() : MemberApiServer.GSON.toJsonTree(r.p).getAsJsonObject();
        for (String field : needed) if (!activity.has(field) || activity.get(field).isJsonPrimitive() && activity.get(field).getAsString().isEmpty())
            return error(400, field + " required");
        activity.addProperty("id", s.next());
        activity.addProperty("service", service);
        activities.add(activity);
        return new Page(201, "application/json", MemberApiServer.GSON.toJson(activity).getBytes(StandardCharsets.UTF_8), null);
    }

    private static Page error(int status, String message) {
        return new Page(status, "application/json", MemberApiServer.GSON.toJson(o("error", message)).getBytes(StandardCharsets.UTF_8), null);
    }
}
