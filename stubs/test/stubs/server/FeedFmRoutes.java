/*
 * Stand-in for the Feed.fm music service (it cannot be had here), part of MemberApiServer under feedfm/, which
 * start() gives the Feed.fm SDK stand-in through the system property sole.feedFmUrl. A session (POST session, the
 * app's token and secret as basic credentials) opens for the credentials the member API hands out (the catalogue's
 * feed_fm) and offers the catalogue's feed_fm_stations, named as the classes' music genres and the intro and outro
 * stations.
 */
package stubs.server;

import static stubs.server.MemberApiServer.o;
import static stubs.server.MemberApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import stubs.server.MemberApiServer.Page;

final class FeedFmRoutes {
    static final String PROPERTY = "sole.feedFmUrl", PREFIX = "feedfm/";

    FeedFmRoutes(MemberApiServer s) {
        s.route(PREFIX + "session", true, r -> {
            JsonObject fm = s.cat.getAsJsonObject("feed_fm");
            String basic = Base64.getEncoder().encodeToString((str(fm, "token") + ":" + str(fm, "secret")).getBytes(StandardCharsets.UTF_8));
            if (!("Basic " + basic).equals(r.headers.getFirst("Authorization")))
                return new Page(401, "application/json", MemberApiServer.GSON.toJson(o("success", false,
                        "error", o("code", 5, "message", "Invalid credentials"))).getBytes(StandardCharsets.UTF_8), null);
            JsonArray stations = new JsonArray();
            for (JsonElement name : s.cat("feed_fm_stations")) stations.add(o("id", String.valueOf(stations.size() + 1), "name", name));
            return o("success", true, "session", o("client_id", UUID.randomUUID().toString(), "available", true), "stations", stations);
        });
    }
}
