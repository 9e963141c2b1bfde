/*
 * Stand-in for the SOLE+ member API, part of MemberApiServer: the training data the workouts upload (machine,
 * class and SRVO workouts) and everything computed from it: history by month, its filter values, a workout's
 * detail with charts and splits, SRVO detail, progress, personal bests, awards, six weeks, three months, trends,
 * the workout calendar, the app home data, and the goals with their progress and strikes.
 */
package stubs.server;

import static stubs.server.MemberApiServer.csv;
import static stubs.server.MemberApiServer.fail;
import static stubs.server.MemberApiServer.find;
import static stubs.server.MemberApiServer.num;
import static stubs.server.MemberApiServer.o;
import static stubs.server.MemberApiServer.parse;
import static stubs.server.MemberApiServer.ok;
import static stubs.server.MemberApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import stubs.server.MemberApiServer.Member;
import stubs.server.MemberApiServer.Req;

final class TrainingRoutes {
    private static final String[] NUMBERS = {"total_time", "total_distance", "total_calories", "avg_hr", "avg_rpm", "avg_speed", "avg_watt",
            "avg_met", "avg_level", "avg_incline", "total_step", "avg_cadence", "vertical"};
    private static final String[] TEXTS = {"class_id", "class_type", "class_name", "workout_type", "program_name", "mac_address", "model_code"};
    private static final String[] MONTHS = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
    private static final String[][] CHARTS = {{"lstSpeedH", "now_speed"}, {"lstInclineH", "now_incline"}, {"lstLevelH", "now_level"}, {"lstHrH", "now_hr"}};
    private static final Set<String> SUMMED_TRENDS = Set.of("time", "distance", "calories", "step");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH),
            WEEK_DAY = DateTimeFormatter.ofPattern("MM/dd", Locale.ENGLISH);
    private static final double KM_PER_MILE = 1.609344;
    private static final String NOT_FOUND = "1404";
    private final MemberApiServer s;

    TrainingRoutes(MemberApiServer s) {
        this.s = s;
        s.route("api/TrainingDC/Sync_UploadTrainingData", false, r ->
                r.s("total_time") == null ? fail("0", "101", "total_time required") : ok(store(s, r.m, MemberApiServer.GSON.toJsonTree(r.p).getAsJsonObject())));
        s.route("api/SRTraining/UploadWorkoutFile", false, this::srvoUpload);
        s.route("api/SRTraining/UploadExercises", false, this::srvoUpload);
        s.route("api/TrainingData/getSRDetailData", false, r -> {
            JsonObject t = find(r.m.trainings, "srvo_id", r.s("srvo_id"));
            return t == null ? fail("0", NOT_FOUND, "Workout not found") : ok(t.get("sr"));
        });
        s.route("api/TrainingData/getTrainingDataByNo", false, r -> {
            JsonObject t = find(r.m.trainings, "trainh_no", r.s("trainh_no"));
            if (t == null) return fail("0", NOT_FOUND, "Workout not found");
            JsonObject d = view(t);
            d.add("trainh_process_data", t.get("trainh_process_data"));
            d.add("training_chart_data", chart(t));
            return ok(d);
        });
        s.route("api/TrainingData/DeleteTrainingDataByNo", false, r ->
                r.m.trainings.removeIf(t -> str(t, "trainh_no").equals(r.s("trainh_no"))) ? ok(null) : fail("0", NOT_FOUND, "Workout not found"));
        s.route("api/TrainingData/getTainingHistMonthData", false, this::history);
        s.route("api/TrainingData/getTainingHistMonthSearch", false, r -> {
            List<JsonObject> list = of(r.m, r.s("catalog_type"));
            Map<String, Long> counts = list.stream().collect(Collectors.groupingBy(t -> str(t, "category_code"), Collectors.counting()));
            return ok(o("account_no", r.m.id(), "catalog_type", r.s("catalog_type", ""), "brand_code", "sole",
                    "strSportTimeMax", String.valueOf((int) Math.ceil(list.stream().mapToDouble(t -> num(t, "total_time")).max().orElse(0) / 60)),
                    "lstYear", list.stream().map(t -> String.valueOf(when(t).getYear())).distinct().sorted(Comparator.reverseOrder()).collect(Collectors.joining(",")),
                    "lstCatalog", counts.keySet().stream().sorted(Comparator.comparing(counts::get).reversed()).collect(Collectors.joining(","))));
        });
        s.route("api/TrainingData/getTainingProgressData", false, r -> ok(progress(r.m, r.s("catalog_type"))));
        s.route("api/TrainingData/getTraining3MonthsData", false, r -> ok(months3(r.m, r.s("catalog_type"), imperial(r))));
        s.route("api/TrainingData/getPersonalBestData", false, r -> ok(best(r.m, r.s("catalog_type"))));
        s.route("api/TrainingData/getAwardData", false, r -> ok(awards(r.m)));
        s.route("api/TrainingData/getTaining6WeeksData", false, r -> ok(weeks(r.m, r.s("catalog_type"), r.s("data_type", "0"), imperial(r))));
        s.route("api/TrainingData/getTraining3MonthsForTrend", false, r -> ok(trend(r.m, r.s("catalog_type"), r.s("data_type", "time"), imperial(r))));
        s.route("api/TrainingData/getTraining3MonthsForWorkout", false, r -> ok(calendar(r.m, r.s("catalog_type"), r.s("lst_year", String.valueOf(LocalDate.now().getYear())))));
        s.route("api/TrainingData/getAppHomeData", false, r -> {
            String catalog = r.s("catalog_type");
            boolean imperial = imperial(r);
            return ok(o("sixweek_0", weeks(r.m, catalog, "0", imperial), "sixweek_1", weeks(r.m, catalog, "1", imperial),
                    "sixweek_2", weeks(r.m, catalog, "2", imperial), "sixweek_3", weeks(r.m, catalog, "3", imperial),
                    "progress", progress(r.m, catalog), "month3", months3(r.m, catalog, imperial), "best", best(r.m, catalog), "aware", awards(r.m)));
        });
        goals();
    }

    // ------------------------------------------------------------------ storing

    /** keeps an uploaded workout (the same workout sent again is kept once); returns its trainh_no */
    static String store(MemberApiServer s, Member m, JsonObject t) {
        t.remove("api_token");
        if (str(t, "training_datetime") == null) t.addProperty("training_datetime", LocalDateTime.now().format(DATE_TIME));
        for (JsonObject old : m.trainings)
            if (str(old, "training_datetime").equals(str(t, "training_datetime")) && String.valueOf(str(old, "total_time")).equals(str(t, "total_time")))
                return str(old, "trainh_no");
        for (String k : NUMBERS) if (str(t, k) == null) t.addProperty(k, "0");
        for (String k : TEXTS) if (str(t, k) == null) t.addProperty(k, "");
        for (String k : new String[]{"peak_hr", "vertical", "training_timezone_hour"}) if (str(t, k) != null && !str(t, k).matches("-?[0-9.]+")) t.remove(k);
        if (str(t, "brand_code") == null) t.addProperty("brand_code", "sole");
        if (str(t, "category_code") == null) t.addProperty("category_code", "6");
        JsonObject type = find(s.cat("class_types"), "code", str(t, "class_type"));
        if (str(t, "workout_type").isEmpty() && type != null) t.addProperty("workout_type", str(type, "name"));
        String no = s.next();
        t.addProperty("trainh_no", no);
        t.addProperty("account_no", m.id());
        t.addProperty("account", str(m.p, "account"));
        double km = km(t), time = num(t, "total_time");
        t.addProperty("avg_pace_km", km > 0 ? clock(time / km) : "0:00");
        t.addProperty("avg_pace_mi", km > 0 ? clock(time / km * KM_PER_MILE) : "0:00");
        m.trainings.add(t);
        return no;
    }

    /** an SRVO workout: kept in the history with its sets for getSRDetailData */
    private Object srvoUpload(Req r) {
        JsonObject b = r.json;
        if (b == null || !(b.get("record_list") instanceof JsonArray)) return fail("0", "101", "No workout records");
        JsonArray records = b.getAsJsonArray("record_list"), sets = new JsonArray();
        int setCount = 0;
        double weight = 0;
        JsonElement mode = null;
        for (JsonElement e : records) {
            JsonObject x = e.getAsJsonObject();
            sets.add(o("sets_type", str(x, "record_type"), "reps", x.get("reps"), "weight_reps", x.get("weight"),
                    "name", str(find(s.cat("exercises"), "id", str(x, "exercise_id")), "name"), "rest_time", x.get("rest_time"),
                    "training_mode", x.get("training_mode"), "rest_type", x.get("rest_type"), "exercise_time", x.get("exercise_time")));
            if (!"E".equals(str(x, "record_type"))) continue;
            setCount++;
            weight += num(x, "weight") * num(x, "reps");
            if (mode == null) mode = x.get("training_mode");
        }
        String name = b.has("object_name") && !b.get("object_name").isJsonNull() ? str(b, "object_name") : "Freestyle";
        JsonElement total = b.has("total_weight") ? b.get("total_weight") : MemberApiServer.tree(weight);
        String no = store(s, r.m, o("training_datetime", str(b, "workout_start_time"), "training_timezone_name", str(b, "time_zone"),
                "category_code", "5", "model_code", str(b, "machine_model_name"), "mac_address", str(b, "machine_serial_number"),
                "total_time", str(b, "total_workout_time"), "total_calories", str(b, "total_calories"), "avg_hr", str(b, "avg_hr"),
                "program_name", name, "workout_type", str(b, "workout_data_type"), "srvo_name", name, "srvo_total_reps", b.get("total_reps"),
                "srvo_total_sets", setCount, "srvo_total_weight", total, "records", records));
        JsonObject t = find(r.m.trainings, "trainh_no", no);
        if (!t.has("sr")) {
            t.addProperty("srvo_id", no);
            t.add("sr", o("id", no, "name", name, "exercise_start_date", when(t).format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)),
                    "exercise_start_date_millis", when(t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), "total_weight", total,
                    "total_exercise_time", b.get("total_workout_time"), "total_extension_time", b.get("total_tension_time"), "total_sets", setCount,
                    "total_reps", b.get("total_reps"), "total_calories", b.get("total_calories"), "avg_weight_reps", b.get("avg_weight_reps"),
                    "avg_tension_time", b.get("avg_tension_time"), "avg_hr", b.get("avg_hr"), "training_mode", mode, "sets_info_list", sets,
                    "workout_data_type", str(b, "workout_data_type")));
        }
        return ok(o("id", no));
    }

    // ------------------------------------------------------------------ helpers

    private static boolean imperial(Req r) {
        return "1".equals(r.s("unit_type"));
    }

    static LocalDateTime when(JsonObject t) {
        String v = String.valueOf(str(t, "training_datetime"));
        try {
            return LocalDateTime.parse(v, DATE_TIME);
        } catch (Exception e) {
            try {
                return LocalDate.parse(v.substring(0, Math.min(10, v.length()))).atStartOfDay();
            } catch (Exception e2) {
                return LocalDateTime.now();
            }
        }
    }

    /** distance in km: rowers and steppers upload meters */
    private static double km(JsonObject t) {
        return num(t, "total_distance") / ("3".equals(str(t, "category_code")) || "4".equals(str(t, "category_code")) ? 1000 : 1);
    }

    private static String clock(double seconds) {
        long sec = Math.round(seconds);
        return sec >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60) : String.format(Locale.US, "%d:%02d", sec / 60, sec % 60);
    }

    private static String f(int digits, double v) {
        return String.format(Locale.US, "%." + digits + "f", v);
    }

    /** the member's workouts of one catalog_type ("", "99" or none: all), oldest first */
    private static List<JsonObject> of(Member m, String catalog) {
        return m.trainings.stream().filter(t -> catalog == null || catalog.isEmpty() || "99".equals(catalog) || catalog.equals(str(t, "category_code")))
                .sorted(Comparator.comparing(TrainingRoutes::when)).collect(Collectors.toList());
    }

    private static List<JsonObject> between(List<JsonObject> list, LocalDate from, LocalDate to) {
        return list.stream().filter(t -> !when(t).toLocalDate().isBefore(from) && when(t).toLocalDate().isBefore(to)).collect(Collectors.toList());
    }

    /** the mean of the values above 0 */
    private static double avg(List<JsonObject> list, ToDoubleFunction<JsonObject> value) {
        return list.stream().mapToDouble(value).filter(v -> v > 0).average().orElse(0);
    }

    private static double avg(List<JsonObject> list, String field) {
        return avg(list, t -> num(t, field));
    }

    /** seconds per km, per mile, or per 500 m on a rower */
    private static double pace(List<JsonObject> list, String catalog, boolean imperial) {
        double km = list.stream().mapToDouble(TrainingRoutes::km).sum(), time = list.stream().mapToDouble(t -> num(t, "total_time")).sum();
        return km <= 0 ? 0 : "4".equals(catalog) ? time / (km * 2) : time / km * (imperial ? KM_PER_MILE : 1);
    }

    private static JsonObject view(JsonObject t) {
        JsonObject v = t.deepCopy();
        for (String k : new String[]{"trainh_process_data", "records", "sr"}) v.remove(k);
        return v;
    }

    // ------------------------------------------------------------------ history

    private Object history(Req r) {
        Set<String> years = csv(r.s("lstYear")), months = csv(r.s("lstMonth")), catalogs = csv(r.s("lstCatalog_type"));
        double from = r.s("str_smin") == null ? -1 : parse(r.s("str_smin")), to = r.s("str_emin") == null ? -1 : parse(r.s("str_emin"));
        boolean asc = "asc".equals(r.s("sort_type"));
        Map<String, List<JsonObject>> groups = new TreeMap<>(asc ? Comparator.<String>naturalOrder() : Comparator.<String>reverseOrder());
        for (JsonObject t : of(r.m, r.s("catalog_type"))) {
            LocalDateTime w = when(t);
            double minutes = num(t, "total_time") / 60;
            if (has(years, w.getYear()) && has(months, w.getMonthValue()) && (catalogs.isEmpty() || catalogs.contains(str(t, "category_code")))
                    && (from < 0 || minutes >= from) && (to < 0 || minutes <= to))
                groups.computeIfAbsent(String.format("%04d-%02d", w.getYear(), w.getMonthValue()), k -> new ArrayList<>()).add(t);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            List<JsonObject> list = g.getValue();
            if (!asc) Collections.reverse(list);
            out.add(o("account_no", r.m.id(), "catalog_type", r.s("catalog_type", ""), "page_num", "1",
                    "year", g.getKey().substring(0, 4), "month", String.valueOf(Integer.parseInt(g.getKey().substring(5))),
                    "total_hours", f(1, list.stream().mapToDouble(t -> num(t, "total_time")).sum() / 3600),
                    "total_calories", f(0, list.stream().mapToDouble(t -> num(t, "total_calories")).sum()),
                    "training_list", list.stream().map(TrainingRoutes::view).collect(Collectors.toList())));
        }
        return ok(out);
    }

    private static boolean has(Set<String> wanted, int value) {
        return wanted.isEmpty() || wanted.stream().anyMatch(v -> v.matches("\\d+") && Integer.parseInt(v) == value);
    }

    /** bars of 20 parts at most and the splits, from the samples the machine upload carries */
    private static JsonObject chart(JsonObject t) {
        JsonArray samples;
        try {
            samples = JsonParser.parseString(str(t, "trainh_process_data")).getAsJsonArray();
        } catch (Exception e) {
            samples = new JsonArray();
        }
        JsonObject chart = new JsonObject();
        for (String[] c : CHARTS) {
            List<Double> v = new ArrayList<>();
            for (JsonElement e : samples) if (str(e.getAsJsonObject(), c[1]) != null) v.add(num(e.getAsJsonObject(), c[1]));
            JsonArray bars = new JsonArray();
            int n = Math.min(20, v.size());
            for (int b = 0; b < n; b++)
                bars.add(o("total_value", f(2, v.subList(b * v.size() / n, (b + 1) * v.size() / n).stream().mapToDouble(d -> d).average().orElse(0))));
            chart.add(c[0], o("valueMax", f(2, v.stream().mapToDouble(d -> d).max().orElse(0)), "valueAvg", f(2, v.stream().mapToDouble(d -> d).average().orElse(0)), "lstData", bars));
        }
        chart.add("lstPace", laps(samples, 1));
        chart.add("lstPaceMile", laps(samples, KM_PER_MILE));
        return chart;
    }

    private static JsonArray laps(JsonArray samples, double lapKm) {
        JsonArray out = new JsonArray();
        int lap = 1;
        double last = 0, previousKm = 0, previousTime = 0;
        for (JsonElement e : samples) {
            double km = num(e.getAsJsonObject(), "total_distance"), time = num(e.getAsJsonObject(), "total_workout_time");
            for (; km > previousKm && km >= lap * lapKm; lap++) {
                // the time the lap's distance was reached, between this sample and the one before
                double at = previousTime + (lap * lapKm - previousKm) / (km - previousKm) * (time - previousTime);
                out.add(o("lapNo", String.valueOf(lap), "pace_distance", f(2, lap * lapKm), "pace", clock(at - last),
                        "pace_km", clock((at - last) / lapKm), "pace_mi", clock((at - last) / lapKm * KM_PER_MILE)));
                last = at;
            }
            previousKm = km;
            previousTime = time;
        }
        return out;
    }

    // ------------------------------------------------------------------ progress

    private static JsonObject progress(Member m, String catalog) {
        List<JsonObject> list = of(m, catalog);
        return o("account_no", m.id(), "workout_times", String.valueOf(list.size()),
                "total_hours", f(1, list.stream().mapToDouble(t -> num(t, "total_time")).sum() / 3600),
                "total_calorie", f(0, list.stream().mapToDouble(t -> num(t, "total_calories")).sum()),
                "total_dist_treadmill", f(2, of(m, "0").stream().mapToDouble(TrainingRoutes::km).sum()),
                "total_dist_bike", f(2, of(m, "1").stream().mapToDouble(TrainingRoutes::km).sum()),
                "total_dist_eliptical", f(2, of(m, "2").stream().mapToDouble(TrainingRoutes::km).sum()),
                "total_dist_stepper", f(0, of(m, "3").stream().mapToDouble(t -> num(t, "total_distance")).sum()),
                "total_dist_rower", f(2, of(m, "4").stream().mapToDouble(TrainingRoutes::km).sum()));
    }

    private static JsonObject months3(Member m, String catalog, boolean imperial) {
        List<JsonObject> list = between(of(m, catalog), LocalDate.now().minusMonths(3), LocalDate.now().plusDays(1));
        if (list.isEmpty()) return null;
        double unit = imperial ? 1 / KM_PER_MILE : 1;
        return o("account_no", m.id(), "catalog_type", catalog, "brand_code", "sole", "unit_type", imperial ? "1" : "0",
                "avg_workout", f(1, list.size() / 13.0), "avg_time", f(0, avg(list, "total_time")), "avg_calorie", f(0, avg(list, "total_calories")),
                "avg_step", f(0, avg(list, "total_step")), "avg_hr", f(0, avg(list, "avg_hr")), "avg_speed", f(1, avg(list, "avg_speed") * unit),
                "avg_mets", f(1, avg(list, "avg_met")), "avg_cadence", f(0, avg(list, "avg_cadence")), "avg_power", f(0, avg(list, "avg_watt")),
                "avg_level", f(1, avg(list, "avg_level")), "avg_distance_convert", f(2, avg(list, TrainingRoutes::km) * unit),
                "avg_pace_convert", f(0, pace(list, catalog, imperial)));
    }

    private static JsonArray weeks(Member m, String catalog, String dataType, boolean imperial) {
        JsonArray out = new JsonArray();
        LocalDate first = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(5);
        for (int i = 0; i < 6; i++) {
            LocalDate from = first.plusWeeks(i), to = from.plusDays(6);
            List<JsonObject> list = between(of(m, catalog), from, to.plusDays(1));
            double km = avg(list, TrainingRoutes::km);
            out.add(o("unit_type", imperial ? 1 : 0, "account_no", m.id(), "data_type", dataType, "catalog_type", catalog,
                    "week_name", from.format(WEEK_DAY), "week_rang", from.format(WEEK_DAY) + "-" + to.format(WEEK_DAY),
                    "avg_distance", f(2, km), "avg_distance_convert", f(2, imperial ? km / KM_PER_MILE : km), "avg_step", f(0, avg(list, "total_step")),
                    "avg_pace", f(0, pace(list, catalog, false)), "avg_pace_convert", f(0, pace(list, catalog, imperial)),
                    "avg_watt", f(0, avg(list, "avg_watt")), "avg_cadence", f(0, avg(list, "avg_cadence")),
                    "total_calorie", f(0, list.stream().mapToDouble(t -> num(t, "total_calories")).sum()), "avg_duration", f(1, avg(list, "total_time") / 60)));
        }
        return out;
    }

    /** daily (90 days), weekly and monthly bars of one value over the last three months */
    private static JsonObject trend(Member m, String catalog, String type, boolean imperial) {
        double unit = imperial ? 1 / KM_PER_MILE : 1;
        Map<String, ToDoubleFunction<JsonObject>> values = Map.of("time", t -> num(t, "total_time"), "distance", t -> km(t) * unit,
                "calories", t -> num(t, "total_calories"), "step", t -> num(t, "total_step"), "hr", t -> num(t, "avg_hr"),
                "speed", t -> num(t, "avg_speed") * unit, "mets", t -> num(t, "avg_met"), "pace", t -> pace(List.of(t), catalog, imperial),
                "cadence", t -> num(t, "avg_cadence"), "power", t -> num(t, "avg_watt"));
        ToDoubleFunction<JsonObject> value = values.getOrDefault(type, t -> num(t, "avg_level"));
        LocalDate today = LocalDate.now(), from = today.minusDays(90);
        List<JsonObject> list = of(m, catalog);
        Function<List<LocalDate>, JsonObject> bars = starts -> {
            JsonArray data = new JsonArray();
            double max = 0, sum = 0;
            int n = 0;
            Set<Integer> years = new TreeSet<>(), months = new TreeSet<>();
            for (int i = 0; i < starts.size(); i++) {
                LocalDate end = i + 1 < starts.size() ? starts.get(i + 1) : today.plusDays(1);
                List<JsonObject> in = between(list, starts.get(i), end);
                double v = SUMMED_TRENDS.contains(type) ? in.stream().mapToDouble(value).sum() : avg(in, value);
                data.add(o("data_time", starts.get(i).toString(), "total_value", f(2, v)));
                years.add(starts.get(i).getYear());
                months.add(starts.get(i).getMonthValue());
                if (in.isEmpty()) continue;
                max = Math.max(max, v);
                sum += v;
                n++;
            }
            return o("valueMax", n == 0 ? null : f(2, max), "valueAvg", n == 0 ? null : f(2, sum / n),
                    "valueYear", years.stream().map(String::valueOf).collect(Collectors.joining(",")),
                    "valueMonth", months.stream().map(String::valueOf).collect(Collectors.joining(",")), "lstData", data);
        };
        List<LocalDate> days = new ArrayList<>(), mondays = new ArrayList<>(), firsts = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(today); d = d.plusDays(1)) days.add(d);
        for (LocalDate d = from.with(DayOfWeek.MONDAY); !d.isAfter(today); d = d.plusWeeks(1)) mondays.add(d);
        for (LocalDate d = today.minusMonths(2).withDayOfMonth(1); !d.isAfter(today); d = d.plusMonths(1)) firsts.add(d);
        return o("account_no", m.id(), "catalog_type", catalog, "brand_code", "sole", "data_type", type,
                "lstDaily", bars.apply(days), "lstWeekly", bars.apply(mondays), "lstMonthly", bars.apply(firsts));
    }

    /** the days with a workout, month by month, of one year */
    private static JsonObject calendar(Member m, String catalog, String year) {
        JsonObject c = o("account_no", m.id(), "catalog_type", catalog, "brand_code", "sole", "lst_year", year);
        Set<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        years.add(Integer.parseInt(year));
        for (JsonObject t : of(m, catalog)) years.add(when(t).getYear());
        c.addProperty("year_group", years.stream().map(String::valueOf).collect(Collectors.joining(",")));
        for (int i = 0; i < 12; i++) { // a month without workouts has no days
            int month = i + 1;
            String days = of(m, catalog).stream().map(TrainingRoutes::when)
                    .filter(w -> String.valueOf(w.getYear()).equals(year) && w.getMonthValue() == month)
                    .map(w -> String.valueOf(w.getDayOfMonth())).distinct().collect(Collectors.joining(","));
            if (!days.isEmpty()) c.addProperty(MONTHS[i] + "_days", days);
        }
        return c;
    }

    /** per catalogue rule: the fastest time over a distance or step count ("at"), or the largest value */
    private JsonObject best(Member m, String catalog) {
        JsonObject best = o("account_no", m.id(), "brand_code", "sole", "catalog_type", catalog);
        for (JsonElement e : s.cat("bests")) {
            JsonObject rule = e.getAsJsonObject();
            if (rule.has("catalogs") && !csv(str(rule, "catalogs")).contains(catalog)) continue;
            String value = str(rule, "value"), need = str(rule, "need");
            double at = num(rule, "at"), bestValue = 0;
            JsonObject bestT = null;
            for (JsonObject t : of(m, catalog)) {
                double reached = num(t, need);
                if (reached <= 0 || reached < at) continue;
                double v = value == null ? num(t, "total_time") * at / reached : "total_distance".equals(value) ? km(t) : num(t, value);
                if (bestT == null || (value == null ? v < bestValue : v > bestValue)) {
                    bestT = t;
                    bestValue = v;
                }
            }
            if (bestT == null) continue;
            String key = str(rule, "key");
            best.addProperty(key, "total_distance".equals(value) ? f(2, bestValue) : f(0, bestValue));
            best.addProperty(key + "_no", str(bestT, "trainh_no"));
            best.addProperty(key + "_date", when(bestT).toLocalDate().toString());
        }
        return best;
    }

    /** per catalogue rule: a streak of days, weeks or months, a birthday or early workout, or one workout reaching a value */
    private JsonObject awards(Member m) {
        JsonObject awards = o("account_no", m.id(), "brand_code", "sole");
        List<JsonObject> all = of(m, null);
        String birthday = String.valueOf(str(m.p, "birthday")).replace('/', '-');
        for (JsonElement e : s.cat("awards")) {
            JsonObject rule = e.getAsJsonObject();
            String streak = String.valueOf(str(rule, "streak"));
            double at = num(rule, "at");
            LocalDate date = null;
            long previous = Long.MIN_VALUE;
            int run = 0;
            for (JsonObject t : all) {
                LocalDateTime w = when(t);
                long period = "day".equals(streak) ? w.toLocalDate().toEpochDay() : "week".equals(streak) ? w.toLocalDate().with(DayOfWeek.MONDAY).toEpochDay() / 7
                        : w.getYear() * 12L + w.getMonthValue();
                run = period == previous ? run : period == previous + 1 ? run + 1 : 1;
                previous = period;
                boolean reached = Set.of("day", "week", "month").contains(streak) ? run >= at
                        : "birthday".equals(streak) ? birthday.length() >= 5 && birthday.endsWith(w.toLocalDate().toString().substring(4))
                        : "early".equals(streak) ? w.getHour() < at
                        : csv(str(rule, "catalogs")).contains(str(t, "category_code")) && num(t, str(rule, "need")) >= at;
                if (reached) {
                    date = w.toLocalDate();
                    break;
                }
            }
            awards.addProperty(str(rule, "key"), date == null ? "0" : "1");
            if (date != null) awards.addProperty(str(rule, "key") + "_date", date.toString());
        }
        return awards;
    }

    // ------------------------------------------------------------------ goals

    private void goals() {
        s.route("api/FitGoal/AddGoalData", false, r -> {
            if (parse(r.s("target_value")) <= 0) return fail("0", "101", "Target value required");
            if (!Set.of("Daily", "Weekly", "Monthly").contains(r.s("time_frame"))) return fail("0", "101", "Unknown time frame");
            for (JsonObject g : r.m.goals)
                if (str(g, "catalog_type").equals(r.s("catalog_type", "")) && str(g, "time_frame").equals(r.s("time_frame"))
                        && str(g, "target_name").equals(r.s("target_name", "")) && String.valueOf(str(g, "muscle_group")).equals(String.valueOf(r.s("muscle_group")))) {
                    JsonObject exists = fail("0", "1065", "Goal already exists");
                    exists.addProperty("sys_response_data", str(g, "goal_no"));
                    return exists;
                }
            String no = s.next(), now = LocalDateTime.now().format(DATE_TIME);
            JsonObject g = o("goal_no", no, "id", no, "account_no", r.m.id(), "brand_code", "sole", "catalog_type", r.s("catalog_type", ""),
                    "time_frame", r.s("time_frame"), "target_name", r.s("target_name", ""), "target_value", r.s("target_value"),
                    "muscle_group", r.s("muscle_group"), "create_date", now, "update_date", now, "is_edited", "N", "strikes_times", "0");
            r.m.goals.add(g);
            return ok(goal(r.m, g));
        });
        s.route("api/FitGoal/GetGoalData", false, r -> {
            if (r.s("goal_no") == null) return ok(r.m.goals.stream().map(g -> goal(r.m, g)).collect(Collectors.toList()));
            JsonObject g = find(r.m.goals, "goal_no", r.s("goal_no"));
            return g == null ? fail("0", NOT_FOUND, "Goal not found") : ok(goal(r.m, g));
        });
        s.route("api/FitGoal/UpdateGoalData", false, r -> {
            JsonObject g = find(r.m.goals, "goal_no", r.s("goal_no"));
            if (g == null) return fail("0", NOT_FOUND, "Goal not found");
            if (parse(r.s("target_value")) <= 0) return fail("0", "101", "Target value required");
            g.addProperty("target_value", r.s("target_value"));
            g.addProperty("is_edited", "Y");
            g.addProperty("update_date", LocalDateTime.now().format(DATE_TIME));
            return ok(goal(r.m, g));
        });
        s.route("api/FitGoal/DeleteGoalData", false, r ->
                r.m.goals.removeIf(g -> str(g, "goal_no").equals(r.s("goal_no"))) ? ok(null) : fail("0", NOT_FOUND, "Goal not found"));
        s.route("api/FitGoal/UpdateStrike", false, r -> {
            JsonObject g = find(r.m.goals, "goal_no", r.s("goal_no"));
            if (g == null) return fail("0", NOT_FOUND, "Goal not found");
            String period = periodStart(g).toString();
            if ("1".equals(r.s("strikes_value")) && !period.equals(str(g, "strike_period"))) {
                g.addProperty("strike_period", period);
                g.addProperty("strikes_times", String.valueOf((int) num(g, "strikes_times") + 1));
            }
            return ok(goal(r.m, g));
        });
    }

    private static LocalDate periodStart(JsonObject g) {
        LocalDate today = LocalDate.now();
        return "Weekly".equals(str(g, "time_frame")) ? today.with(DayOfWeek.MONDAY) : "Monthly".equals(str(g, "time_frame")) ? today.withDayOfMonth(1) : today;
    }

    /** GoalData: the goal with what the workouts of its current day, week or month reached */
    private JsonObject goal(Member m, JsonObject g) {
        LocalDate start = periodStart(g);
        LocalDate end = "Weekly".equals(str(g, "time_frame")) ? start.plusWeeks(1) : "Monthly".equals(str(g, "time_frame")) ? start.plusMonths(1) : start.plusDays(1);
        double finish = 0, target = num(g, "target_value");
        for (JsonObject t : between(of(m, str(g, "catalog_type")), start, end)) finish += amount(g, t);
        JsonObject v = g.deepCopy();
        v.remove("strike_period");
        v.addProperty("finish_value", f(2, finish).replaceAll("\\.?0+$", ""));
        v.addProperty("finish_rate", String.valueOf((int) Math.min(100, target > 0 ? Math.floor(finish * 100 / target) : 0)));
        v.addProperty("left_value", f(2, Math.max(0, target - finish)).replaceAll("\\.?0+$", ""));
        v.addProperty("left_time", String.valueOf("Daily".equals(str(g, "time_frame"))
                ? (long) Math.ceil(ChronoUnit.MINUTES.between(LocalDateTime.now(), end.atStartOfDay()) / 60.0)
                : ChronoUnit.DAYS.between(LocalDate.now(), end)));
        v.addProperty("strikes_value", start.toString().equals(str(g, "strike_period")) ? "1" : "0");
        return v;
    }

    /** what one workout adds to the goal; SRVO goals count the sets of the goal's muscle group */
    private double amount(JsonObject g, JsonObject t) {
        String target = String.valueOf(str(g, "target_name"));
        switch (target) {
            case "Step":
            case "Stroke":
                return num(t, "total_step");
            case "Kilometers":
                return km(t);
            case "Calories":
                return num(t, "total_calories");
            case "Active Hours":
                return num(t, "total_time") / 3600;
            case "Reps":
            case "Sets":
            case "Pounds":
                double sum = 0;
                if (t.get("records") instanceof JsonArray) for (JsonElement e : t.getAsJsonArray("records")) {
                    JsonObject x = e.getAsJsonObject(), lib = find(s.cat("exercises"), "id", str(x, "exercise_id"));
                    if (!"E".equals(str(x, "record_type")) || str(g, "muscle_group") != null
                            && (lib == null || !csv(lib.get("muscle_group_list").toString().replaceAll("[\\[\\]]", "")).contains(str(g, "muscle_group")))) continue;
                    sum += "Sets".equals(target) ? 1 : "Reps".equals(target) ? num(x, "reps") : num(x, "reps") * num(x, "weight") * 2.20462;
                }
                return sum;
            default:
                return 1;
        }
    }
}
