/*
 * Stand-in for the SOLE+ member API, part of MemberApiServer: the catalogue side. Video classes (types, lists
 * with filters, details, video detail behind the paywall, Feed.fm token), collections and their done marks,
 * favourites, picks and latest uploads, and the SRVO library (video classes, exercises, preset, sports and
 * custom programs, banners, configs).
 */
package stubs.server;

import static stubs.server.MemberApiServer.csv;
import static stubs.server.MemberApiServer.fail;
import static stubs.server.MemberApiServer.find;
import static stubs.server.MemberApiServer.num;
import static stubs.server.MemberApiServer.o;
import static stubs.server.MemberApiServer.ok;
import static stubs.server.MemberApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import stubs.server.MemberApiServer.Member;
import stubs.server.MemberApiServer.Req;

final class ClassRoutes {
    /** catalog_type of a machine to the class type played on it */
    private static final Map<String, String> MACHINE_CLASS_TYPES = Map.of("0", "T", "1", "CY", "2", "ELP", "3", "FS", "4", "RW");
    private static final String NOT_FOUND = "1404";
    private final MemberApiServer s;

    ClassRoutes(MemberApiServer s) {
        this.s = s;
        s.route("api/VideoClass/GetClassTypeList", false, r -> ok(each(s.cat("class_types"), t -> {
            t.addProperty("icon_url", s.base + "img/type-" + str(t, "code") + ".png");
            t.addProperty("background_url", s.base + "img/type-" + str(t, "code") + "-bg.png");
        })));
        s.route("api/VideoClass/GetClassInstructors", false, r -> ok(instructors()));
        s.route("api/VideoClass/GetClassFilterData", false, r -> {
            JsonObject f = s.cat.getAsJsonObject("filters").deepCopy();
            f.addProperty("keyword", "");
            f.add("instructors", instructors());
            return ok(f);
        });
        s.route("api/VideoClass/GetClassList", false, this::classList);
        s.route("api/VideoClass/GetClassDetail", false, r -> cls(r.s("classId")) == null ? fail("0", NOT_FOUND, "Class not found") : ok(classData(r.m, cls(r.s("classId")))));
        s.route("api/VideoClass/ClickClassEvent", false, r -> {
            s.clicks.merge(r.s("classId", ""), 1, Integer::sum);
            return ok(null);
        });
        s.route("api/VideoClass/CompletedClassEvent", false, r -> {
            if (cls(r.s("classId")) == null) return fail("0", NOT_FOUND, "Class not found");
            r.m.done.add(r.s("classId"));
            return ok(null);
        });
        s.route("api/VideoClass/GetCollections", false, this::collections);
        s.route("api/VideoClass/GetCollectionById", false, r -> {
            JsonObject cl = find(s.cat("collections"), "collection_id", r.s("collectionId"));
            return cl == null ? fail("0", NOT_FOUND, "Collection not found") : ok(collection(r.m, cl, true));
        });
        s.route("api/VideoClass/DeleteCollectionDoneMark", false, r -> {
            JsonObject cl = find(s.cat("collections"), "collection_id", r.s("collectionId"));
            if (cl == null) return fail("0", NOT_FOUND, "Collection not found");
            for (JsonElement id : cl.getAsJsonArray("class_ids")) r.m.done.remove(id.getAsString());
            return ok(null);
        });
        s.route("api/VideoClass/GetFavorites", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = r.m.favorites.size() - 1; i >= 0; i--) list.add(item(r.m.favorites.get(i)));
            return ok(page(list, r).get("data"));
        });
        s.route("api/VideoClass/PostFavorite", false, this::postFavorite);
        s.route("api/VideoClass/DeleteFavorite", false, r ->
                r.m.favorites.removeIf(f -> str(f, "favorite_id").equals(r.s("favorite_id"))) ? ok(null) : fail("0", NOT_FOUND, "Favorite not found"));
        s.route("api/VideoClass/GetTopPicksForYouList", false, r -> ok(mixed(Comparator.comparingDouble((JsonObject x) -> -score(r.m, x)))));
        s.route("api/VideoClass/GetLatestUploadsList", false, r -> ok(mixed(Comparator.comparing((JsonObject x) -> str(x, "upload_date")).reversed())));
        s.route("api/VideoClass/GetVideoDetail", false, this::videoDetail);
        s.route("api/VideoClass/GetVideoFeedFmToken", false, r -> ok(s.cat.get("feed_fm")));
        s.route("api/SRTraining/GetVideoClassSummary", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.cat("classes")) if ("SV".equals(str(e.getAsJsonObject(), "class_type"))) list.add(srvoVideo(e.getAsJsonObject()));
            return ok(list);
        });
        s.route("api/SRTraining/GetVideoClassDetail", false, r -> {
            JsonObject c = cls(r.s("id"));
            if (c == null) return fail("0", NOT_FOUND, "Class not found");
            JsonObject d = srvoVideo(c);
            String video = s.base + "videos/" + str(c, "video_id");
            d.add("accessory_list", c.get("accessory_list"));
            d.add("muscle_group_list", c.get("muscle_group_list"));
            d.add("cookie_info_list", cookies(r.m, str(c, "video_id")));
            d.addProperty("intro_video_url", video + "-intro.m3u8");
            d.addProperty("stream_video_url", video + ".m3u8");
            d.addProperty("videoId", str(c, "video_id"));
            return ok(d);
        });
        srvo();
    }

    private JsonObject cls(String id) {
        return find(s.cat("classes"), "class_id", id);
    }

    private JsonArray instructors() {
        return each(s.cat("instructors"), i -> i.addProperty("avatar_url", s.base + "img/" + str(i, "instructor_id") + ".png"));
    }

    private static JsonArray each(JsonArray list, Consumer<JsonObject> change) {
        JsonArray out = list.deepCopy();
        for (JsonElement e : out) change.accept(e.getAsJsonObject());
        return out;
    }

    private static <T> JsonObject page(List<T> all, Req r) {
        int size = Math.max(1, r.i("page_size", 12)), from = Math.min(all.size(), (Math.max(1, r.i("page", 1)) - 1) * size);
        return o("data", all.subList(from, Math.min(all.size(), from + size)), "total", all.size());
    }

    private static boolean pick(Set<String> wanted, String value) {
        return wanted.isEmpty() || wanted.contains(value);
    }

    /** ClassesData: the class with its type, instructor, picture, favourite and done marks */
    private JsonObject classData(Member m, JsonObject c) {
        JsonObject d = c.deepCopy(), type = find(s.cat("class_types"), "code", str(c, "class_type"));
        d.addProperty("class_type_name", str(type, "name"));
        d.addProperty("class_type_icon_url", s.base + "img/type-" + str(c, "class_type") + ".png");
        d.addProperty("background_url", s.base + "img/" + str(c, "class_id") + ".png");
        d.addProperty("instructor_name", str(find(s.cat("instructors"), "instructor_id", str(c, "instructor_id")), "instructor_name"));
        JsonObject fav = favorite(m, str(c, "class_id"));
        d.addProperty("is_favorite", fav != null);
        d.addProperty("favorite_id", str(fav, "favorite_id"));
        d.addProperty("is_done", m.done.contains(str(c, "class_id")));
        return d;
    }

    private Object classList(Req r) {
        Set<String> types = csv(r.s("class_types")), levels = csv(r.s("difficulties")), teachers = csv(r.s("instructor_ids")),
                genres = csv(r.s("music_genres")), kinds = csv(r.s("workout_types")), durations = csv(r.s("durations"));
        String keyword = r.s("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.cat("classes")) {
            JsonObject c = classData(r.m, e.getAsJsonObject());
            if (pick(types, str(c, "class_type")) && pick(levels, str(c, "difficulty")) && pick(teachers, str(c, "instructor_id"))
                    && pick(genres, str(c, "music_genre")) && pick(kinds, str(c, "workout_type")) && pick(durations, str(c, "duration"))
                    && (str(c, "class_name") + " " + str(c, "instructor_name") + " " + str(c, "description")).toLowerCase(Locale.ROOT).contains(keyword))
                list.add(c);
        }
        list.sort("alphabet".equals(r.s("order_by")) ? Comparator.comparing((JsonObject c) -> str(c, "class_name"))
                : Comparator.comparing((JsonObject c) -> str(c, "upload_date")).reversed());
        return ok(page(list, r));
    }

    private List<JsonObject> classesOf(JsonObject collection) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : collection.getAsJsonArray("class_ids")) list.add(cls(id.getAsString()));
        return list;
    }

    /** CollectionData, or CollectionDetailData with its classes and durations */
    private JsonObject collection(Member m, JsonObject cl, boolean detail) {
        List<JsonObject> classes = classesOf(cl);
        JsonObject fav = favorite(m, str(cl, "collection_id"));
        JsonObject d = o("collection_id", str(cl, "collection_id"), "collection_name", str(cl, "collection_name"),
                "collection_description", str(cl, "collection_description"), "background_url", s.base + "img/" + str(cl, "collection_id") + ".png",
                "class_types", classes.stream().map(c -> str(c, "class_type")).distinct().collect(Collectors.toList()),
                "workout_amount", classes.size(), "is_favorite", fav != null);
        Set<String> teachers = new TreeSet<>();
        for (JsonObject c : classes) teachers.add(str(c, "instructor_id"));
        List<String> names = new ArrayList<>();
        JsonArray instructors = new JsonArray();
        for (String id : teachers) {
            names.add(str(find(s.cat("instructors"), "instructor_id", id), "instructor_name"));
            instructors.add(o("name", names.get(names.size() - 1), "avatar_url", s.base + "img/" + id + ".png"));
        }
        if (!detail) {
            d.add("instructor_names", MemberApiServer.tree(names));
            return d;
        }
        List<String> durations = classes.stream().map(c -> str(c, "duration")).sorted().collect(Collectors.toList());
        d.add("instructors", instructors);
        d.addProperty("duration_min", durations.get(0));
        d.addProperty("duration_max", durations.get(durations.size() - 1));
        d.addProperty("favorite_id", str(fav, "favorite_id"));
        d.add("classes", MemberApiServer.tree(classes.stream().map(c -> classData(m, c)).collect(Collectors.toList())));
        return d;
    }

    private Object collections(Req r) {
        Set<String> types = csv(r.s("class_types")), teachers = csv(r.s("instructor_ids"));
        String machineType = MACHINE_CLASS_TYPES.get(r.s("machine_type", ""));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.cat("collections")) {
            List<JsonObject> classes = classesOf(e.getAsJsonObject());
            if ((types.isEmpty() || classes.stream().anyMatch(c -> types.contains(str(c, "class_type"))))
                    && (teachers.isEmpty() || classes.stream().anyMatch(c -> teachers.contains(str(c, "instructor_id"))))) list.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> order = "alphabet".equals(r.s("order_by")) ? Comparator.comparing((JsonObject c) -> str(c, "collection_name"))
                : Comparator.comparing((JsonObject c) -> str(c, "upload_date")).reversed();
        // the collections for the member's machine come first
        list.sort(Comparator.comparing((JsonObject cl) -> !classesOf(cl).stream().anyMatch(c -> str(c, "class_type").equals(machineType))).thenComparing(order));
        List<JsonObject> out = list.stream().map(cl -> collection(r.m, cl, false)).collect(Collectors.toList());
        return ok(page(out, r));
    }

    // ------------------------------------------------------------------ favourites, picks, latest

    private static JsonObject favorite(Member m, String objectId) {
        for (JsonObject f : m.favorites) if (str(f, "object_id").equals(objectId)) return f;
        return null;
    }

    /** a class ("C") or collection ("CL") as FavoriteClassesData / MixedSummaryInfoClassesData */
    private JsonObject item(JsonObject ref) {
        boolean isCollection = "CL".equals(str(ref, "object_type"));
        JsonObject obj = isCollection ? find(s.cat("collections"), "collection_id", str(ref, "object_id")) : cls(str(ref, "object_id"));
        List<JsonObject> classes = isCollection ? classesOf(obj) : List.of(obj);
        int seconds = classes.stream().mapToInt(c -> LocalTime.parse(str(c, "duration")).toSecondOfDay()).sum();
        return o("favorite_id", str(ref, "favorite_id"), "object_id", str(ref, "object_id"), "object_type", isCollection ? "CL" : "C",
                "name", str(obj, isCollection ? "collection_name" : "class_name"), "background_url", s.base + "img/" + str(ref, "object_id") + ".png",
                "class_types", classes.stream().map(c -> str(c, "class_type")).distinct().collect(Collectors.toList()),
                "instructor_names", classes.stream().map(c -> str(find(s.cat("instructors"), "instructor_id", str(c, "instructor_id")), "instructor_name"))
                        .distinct().collect(Collectors.toList()),
                "duration", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
                "workout_amount", classes.size(), "upload_date", str(obj, "upload_date"));
    }

    private Object postFavorite(Req r) {
        String id = r.s("object_id"), type = "CL".equalsIgnoreCase(r.s("object_type")) ? "CL" : "C";
        if (("CL".equals(type) ? find(s.cat("collections"), "collection_id", id) : cls(id)) == null) return fail("0", NOT_FOUND, "Nothing to add");
        JsonObject fav = favorite(r.m, id);
        if (fav == null) r.m.favorites.add(fav = o("favorite_id", "fav" + s.next(), "object_id", id, "object_type", type));
        return ok(item(fav));
    }

    /** the member's trained class types count most, then the clicks of everybody */
    private double score(Member m, JsonObject item) {
        double score = 0;
        for (JsonElement type : item.getAsJsonArray("class_types"))
            score += 100 * m.trainings.stream().filter(t -> type.getAsString().equals(str(t, "class_type"))).count();
        if ("C".equals(str(item, "object_type"))) score += s.clicks.getOrDefault(str(item, "object_id"), 0);
        return score;
    }

    private List<JsonObject> mixed(Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : s.cat("classes")) list.add(item(o("object_id", str(c.getAsJsonObject(), "class_id"), "object_type", "C")));
        for (JsonElement c : s.cat("collections")) list.add(item(o("object_id", str(c.getAsJsonObject(), "collection_id"), "object_type", "CL")));
        list.sort(order);
        return list.subList(0, Math.min(6, list.size()));
    }

    // ------------------------------------------------------------------ videos

    private JsonArray cookies(Member m, String videoId) {
        JsonArray list = new JsonArray();
        list.add(o("domain", "127.0.0.1", "path", "/videos", "name", "CloudFront-Signature",
                "value", Integer.toHexString((m.id() + videoId).hashCode()), "is_http_only", true, "is_secure", false));
        return list;
    }

    /** the stream of a class: code 1500 for a member who is not a subscriber, unless the class is a free preview */
    private Object videoDetail(Req r) {
        JsonObject c = find(s.cat("classes"), "video_id", r.s("videoId"));
        if (c == null) return fail("0", NOT_FOUND, "Video not found");
        int status = s.status(r.m);
        if (status != 1 && status != 3 && !c.has("free_preview")) return fail("1500", "1500", "User is not subscriber");
        String video = s.base + "videos/" + str(c, "video_id"), genre = str(c, "music_genre");
        JsonObject i = find(s.cat("instructors"), "instructor_id", str(c, "instructor_id"));
        return ok(o("class_id", str(c, "class_id"), "class_name", str(c, "class_name"), "instructor_name", str(i, "instructor_name"),
                "instructor_avatar_url", s.base + "img/" + str(c, "instructor_id") + ".png", "is_enabled_background_music", genre != null,
                "intro_fm_station", "Warm Up", "intro_audio_end_time", 30, "mid_fm_station", genre, "main_fm_station", genre,
                "outro_fm_station", "Cool Down", "outro_audio_start_time_from_the_end", 60, "signed_cookie_infos", cookies(r.m, str(c, "video_id")),
                "video_url", video + ".m3u8", "subtitles", List.of(o("lang_tag", "en", "url", video + ".en.vtt"))));
    }

    private JsonObject srvoVideo(JsonObject c) {
        return o("class_id", str(c, "class_id"), "class_name", str(c, "class_name"), "class_time", str(c, "duration"),
                "cover_image_url", s.base + "img/" + str(c, "class_id") + ".png", "real_class_time", LocalTime.parse(str(c, "duration")).toSecondOfDay(),
                "instructor_name", str(find(s.cat("instructors"), "instructor_id", str(c, "instructor_id")), "instructor_name"));
    }

    // ------------------------------------------------------------------ SRVO exercises and programs

    private void srvo() {
        s.route("api/SRTraining/UserLogin", false, r -> ok(null));
        s.route("api/SRTraining/GetExercises", false, r -> {
            Set<String> muscles = csv(r.s("muscle_group_list")), accessories = r.s("accessory_list") == null ? null : csv(r.s("accessory_list"));
            String name = r.s("name", "").toLowerCase(Locale.ROOT);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.cat("exercises")) {
                JsonObject x = e.getAsJsonObject();
                if ((muscles.isEmpty() || values(x, "muscle_group_list").stream().anyMatch(muscles::contains))
                        && (accessories == null || accessories.containsAll(values(x, "accessory_list")))
                        && str(x, "name").toLowerCase(Locale.ROOT).contains(name))
                    list.add(o("exercise_id", str(x, "id"), "type", x.get("type"), "name", str(x, "name"),
                            "video_url", s.base + "videos/" + str(x, "id") + ".mp4", "muscle_group_list", x.get("muscle_group_list")));
            }
            return ok(list);
        });
        s.route("api/SRTraining/GetExercisesDetail", false, r -> {
            JsonObject x = find(s.cat("exercises"), "id", r.s("exercise_id"));
            if (x == null) return fail("0", NOT_FOUND, "Exercise not found");
            JsonObject d = x.deepCopy();
            d.addProperty("video_url", s.base + "videos/" + str(x, "id") + ".mp4");
            d.addProperty("video_filename", str(x, "id") + ".mp4");
            return ok(d);
        });
        s.route("api/SRTraining/GetPrograms", false, r -> {
            JsonArray preset = new JsonArray(), sport = new JsonArray(), custom = new JsonArray();
            for (JsonElement e : s.cat("programs")) ("S".equals(str(e.getAsJsonObject(), "training_category")) ? sport : preset).add(listItem(r.m, e.getAsJsonObject()));
            for (JsonObject p : r.m.programs) custom.add(listItem(r.m, p));
            return ok(o("custom_program_list", custom, "preset_program_list", preset, "sport_program_list", sport,
                    "last_selected_training_category", r.m.lastCategory));
        });
        s.route("api/SRTraining/GetProgramsDetail", false, r -> {
            JsonObject p = program(r.m, r.s("id"));
            return p == null ? fail("0", NOT_FOUND, "Program not found") : ok(detail(r.m, p));
        });
        s.route("api/SRTraining/AddCustProgram", false, r -> {
            if (r.s("name", "").trim().isEmpty()) return fail("0", "101", "Program name required");
            JsonObject p = o("program_id", "cp" + s.next(), "training_category", "CP");
            r.m.programs.add(edit(p, r));
            return ok(detail(r.m, p));
        });
        s.route("api/SRTraining/UpdateCustProgram", false, r -> {
            JsonObject p = find(r.m.programs, "program_id", r.s("id"));
            if (p == null) return fail("0", NOT_FOUND, "Program not found");
            if (r.s("name", "").trim().isEmpty()) return fail("0", "101", "Program name required");
            return ok(detail(r.m, edit(p, r)));
        });
        s.route("api/SRTraining/DeleteCustProgram", false, r ->
                r.m.programs.removeIf(p -> str(p, "program_id").equals(r.s("id"))) ? ok(r.s("id")) : fail("0", NOT_FOUND, "Program not found"));
        s.route("api/SRTraining/UpdatePresetProgram", false, r -> {
            JsonObject p = find(s.cat("programs"), "program_id", r.s("program_id"));
            if (p == null) return fail("0", NOT_FOUND, "Program not found");
            r.m.presetEdits.put(str(p, "program_id"), o("segment_list", r.json.get("segment_list"),
                    "segment_rest_time", r.json.get("segment_rest_time"), "sets_rest_time", r.json.get("sets_rest_time")));
            return ok(detail(r.m, p));
        });
        s.route("api/SRTraining/SetClick", false, r -> {
            if (Set.of("PP", "S", "CP").contains(r.s("training_category"))) r.m.lastCategory = r.s("training_category");
            s.clicks.merge(r.s("object_id", ""), 1, Integer::sum);
            return ok(null);
        });
        s.route("api/SRTraining/GetConfigs", false, r -> ok(o("training_program_order_list", s.cat("training_program_order_list"))));
        s.route("api/SRTraining/GetBanners", false, r -> ok(each(s.cat("srvo_banners"), b -> b.addProperty("icon_url",
                s.base + "img/" + str(b, "banner_name").replace(' ', '-') + ".png"))));
    }

    private static Set<String> values(JsonObject x, String key) {
        Set<String> set = new TreeSet<>();
        if (x != null && x.get(key) instanceof JsonArray) for (JsonElement e : x.getAsJsonArray(key)) set.add(e.getAsString());
        return set;
    }

    private JsonObject program(Member m, String id) {
        JsonObject p = find(m.programs, "program_id", id);
        return p != null ? p : find(s.cat("programs"), "program_id", id);
    }

    private static JsonObject edit(JsonObject p, Req r) {
        p.addProperty("program_name", r.s("name").trim());
        for (String k : new String[]{"segment_list", "segment_rest_time", "sets_rest_time"}) p.add(k, r.json.get(k));
        return p;
    }

    /** SrvoProgramData: the program (with the member's edits of a preset one) and its exercises filled from the library */
    private JsonObject detail(Member m, JsonObject p) {
        String id = str(p, "program_id");
        JsonObject source = m.presetEdits.getOrDefault(id, p);
        JsonArray segments = source.get("segment_list") instanceof JsonArray ? source.getAsJsonArray("segment_list").deepCopy() : new JsonArray();
        Set<Integer> accessories = new TreeSet<>(), muscles = new TreeSet<>();
        int sets = 0;
        for (JsonElement seg : segments) {
            JsonArray exercises = seg.getAsJsonObject().get("exercise_list") instanceof JsonArray ? seg.getAsJsonObject().getAsJsonArray("exercise_list") : new JsonArray();
            sets += Math.max(1, (int) num(seg.getAsJsonObject(), "rounds")) * exercises.size();
            for (JsonElement e : exercises) {
                JsonObject x = e.getAsJsonObject(), lib = find(s.cat("exercises"), "id", str(x, "exercise_id"));
                if (lib == null) continue;
                x.addProperty("exercise_name", str(lib, "name"));
                x.add("movement", lib.get("movement"));
                x.add("muscle_group_list", lib.get("muscle_group_list"));
                x.addProperty("large_video_url", s.base + "videos/" + str(lib, "id") + ".mp4");
                x.addProperty("small_video_url", s.base + "videos/" + str(lib, "id") + "-small.mp4");
                for (String v : values(lib, "accessory_list")) accessories.add(Integer.parseInt(v));
                for (String v : values(lib, "muscle_group_list")) muscles.add(Integer.parseInt(v));
            }
        }
        return o("program_id", id, "program_name", str(p, "program_name"), "segment_list", segments, "segment_rest_time", source.get("segment_rest_time"),
                "sets_rest_time", source.get("sets_rest_time"), "total_sets", sets, "icon_url", s.base + "img/" + id + ".png",
                "accessory_list", accessories, "muscle_group_list", muscles, "isCustom", "CP".equals(str(p, "training_category")));
    }

    private JsonObject listItem(Member m, JsonObject p) {
        JsonObject d = detail(m, p);
        int exercises = 0;
        for (JsonElement seg : d.getAsJsonArray("segment_list"))
            if (seg.getAsJsonObject().get("exercise_list") instanceof JsonArray) exercises += seg.getAsJsonObject().getAsJsonArray("exercise_list").size();
        return o("id", str(d, "program_id"), "name", str(d, "program_name"), "training_category", str(p, "training_category"), "icon_url", str(d, "icon_url"),
                "accessory_list", d.get("accessory_list"), "muscle_group_list", d.get("muscle_group_list"), "total_exercise", exercises, "total_sets", d.get("total_sets"));
    }
}
