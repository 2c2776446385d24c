// Stand-in for the app's web service, for running and testing the app on this machine. It serves
// POST /thittam/login and POST /thittam/service as the app's requests expect them, from the seed data
// (stubs/seed.json); uploaded photos and stage changes live in memory until it stops.
package stubs.webservice;

import static com.selteza.thittam.constant.AppConstant.*;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WebServiceStandIn {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Per town type: its letter, its list in the seed and master data, its code key in requests, its code and name keys in answers. */
    private static final String[][] TOWNS = {
            {"T", "town_panchayats", TP_CODE, TOWN_PANCHAYAT_CODE, TOWN_PANCHAYAT_NAME},
            {"M", "municipalities", MUN_CODE, MUNICIPALITY_CODE, MUNICIPALITY_NAME},
            {"C", "corporations", CORP_CODE, CORPORATION_CODE, CORPORATION_NAME}};

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final JSONObject seed;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, JSONObject> districts = new HashMap<>();
    private final Map<String, JSONObject> blocks = new HashMap<>();           // "24/10"
    private final Map<String, String> placeNames = new HashMap<>();           // "24", "24/10", "24/10/101", "24/T/2401"
    private final Map<Integer, JSONObject> workTypes = new HashMap<>();
    private final Map<Integer, JSONObject> schemes = new HashMap<>();
    // Mutable state, guarded by "this": the works (current stages, histories) and the uploaded photos.
    private final Map<Integer, JSONObject> works = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> photos = new HashMap<>();   // "M/1001", "G/1001/4", "A/1001/1"

    public static WebServiceStandIn start(int port, Path seedFile) {
        try {
            WebServiceStandIn standIn = new WebServiceStandIn(port, seedFile);
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seedFile = Paths.get(args.length > 1 ? args[1] : "stubs/seed.json");
        start(port, seedFile);
        System.out.println("Web service stand-in listening on http://localhost:" + port + "/thittam/ (seed " + seedFile + ")");
    }

    private WebServiceStandIn(int port, Path seedFile) throws IOException {
        try {
            seed = new JSONObject(new String(Files.readAllBytes(seedFile), UTF_8));
            for (JSONObject user : list(seed, "users")) {
                check(user.getString("pass_key").getBytes(UTF_8).length == 16, "pass key of " + user.getString("user_name"));
                users.put(user.getString("user_name"), user);
            }
            for (JSONObject district : list(seed, "districts")) {
                String d = district.getString("code");
                districts.put(d, district);
                placeNames.put(d, district.getString("name"));
                for (JSONObject block : list(district, "blocks")) {
                    String b = d + "/" + block.getString("code");
                    blocks.put(b, block);
                    placeNames.put(b, block.getString("name"));
                    for (JSONObject village : list(block, "villages")) {
                        placeNames.put(b + "/" + village.getString("code"), village.getString("name"));
                    }
                }
                for (String[] town : TOWNS) {
                    for (JSONObject place : list(district, town[1])) {
                        placeNames.put(d + "/" + town[0] + "/" + place.getString("code"), place.getString("name"));
                    }
                }
            }
            for (JSONObject type : list(seed, "work_types")) workTypes.put(type.getInt("id"), type);
            for (JSONObject scheme : list(seed, "schemes")) schemes.put(scheme.getInt("id"), scheme);
            for (JSONObject work : list(seed, "works")) {
                works.put(work.getInt("id"), work);
                check(schemes.containsKey(work.getInt("scheme")), "scheme of work " + work.get("id"));
                List<JSONObject> parts = new ArrayList<>(list(work, "group_works"));
                parts.addAll(list(work, "additional_works"));
                parts.add(work);
                for (JSONObject part : parts) {
                    check(!stageName(part.getInt("work_type"), part.getInt("current_stage")).isEmpty(), "stage of work " + work.get("id"));
                }
                for (JSONObject visit : list(work, "history")) LocalDate.parse(visit.getString("date"), DATE);
            }
        } catch (JSONException | RuntimeException e) {
            throw new IllegalArgumentException("Bad seed file " + seedFile + ": " + e.getMessage(), e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/thittam/login", exchange -> handle(exchange, true));
        server.createContext("/thittam/service", exchange -> handle(exchange, false));
    }

    // ---- HTTP and the envelope ----

    /** What a request gets: its HTTP status and JSON body, and a label for the request's log line. */
    private static final class Answer {
        final String label;
        final int status;
        final JSONObject body;

        Answer(String label, int status, JSONObject body) {
            this.label = label;
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange, boolean login) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Answer answer;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                if (!path.equals(exchange.getHttpContext().getPath())) {
                    answer = new Answer("", 404, fail("Not found"));
                } else if (!"POST".equals(exchange.getRequestMethod())) {
                    answer = new Answer("", 405, fail("Use POST"));
                } else {
                    answer = login ? login(body) : service(body);
                }
            } catch (RuntimeException e) {
                answer = new Answer(e.toString(), 500, fail("Server error"));
            }
            byte[] bytes = answer.body.toString().getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            System.out.println(exchange.getRequestMethod() + " " + path + " " + answer.label + " -> " + answer.status);
        } finally {
            exchange.close();
        }
    }

    /** The form posts: version check and login, answered in plain JSON. */
    private Answer login(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        String id = form.getOrDefault(KEY_SERVICE_ID, "");
        if (id.equals(KEY_VERSION_CHECK) && "RM".equals(form.get(KEY_APP_CODE))) {
            JSONObject app = seed.optJSONObject("app");
            return new Answer(id, 200, obj("version", app.optString("version"), KEY_APP_CODE, "RM", APK_PATH, app.optString("apk_path")));
        }
        if (id.equals(KEY_LOGIN)) {
            JSONObject user = users.get(form.getOrDefault(KEY_USER_NAME, ""));
            if (user == null || !user.optString("password").equals(form.get(KEY_USER_PASSWORD))) {
                return new Answer(id, 200, obj("STATUS", "FAIL", "RESPONSE", "FAIL", "MESSAGE", "Invalid User Name or Password"));
            }
            JSONObject data = obj("name", user.optString("name"), "designation", user.optString("designation"),
                    "levels", user.optString("levels"), "statecode", user.optString("state_code"), "statename", user.optString("state_name"),
                    DISTRICT_CODE, user.optString("district_code"), DISTRICT_NAME, user.optString("district_name"),
                    BLOCK_CODE, user.optString("block_code"), BLOCK_NAME, user.optString("block_name"));
            return new Answer(id, 200, obj("STATUS", "OK", "RESPONSE", "OK", "MESSAGE", "Login Successful",
                    "pass_key", user.optString("pass_key"), "user_data", data));
        }
        return new Answer(id, 200, fail("Unknown service"));
    }

    /** The encrypted services: opens the envelope with the user's key, answers, and seals the answer with the same key. */
    private Answer service(String body) {
        JSONObject envelope = parse(body);
        JSONObject user = envelope == null ? null : users.get(envelope.optString(KEY_USER_NAME));
        if (envelope != null && user == null) {
            return new Answer("unknown user", 401, obj("STATUS", "FAIL", "RESPONSE", "Unknown user"));
        }
        JSONObject request = user == null ? null : parse(decrypt(user.optString("pass_key"), envelope.optString(DATA_CONTENT)));
        if (request == null) {
            return new Answer("bad request", 400, obj("STATUS", "FAIL", "RESPONSE", "Bad request"));
        }
        String id = request.optString(KEY_SERVICE_ID);
        JSONObject answer;
        synchronized (this) {
            answer = answer(id, user, request);
        }
        return new Answer(id, 200, obj(ENCODE_DATA, encrypt(user.optString("pass_key"), answer.toString())));
    }

    private JSONObject answer(String serviceId, JSONObject user, JSONObject request) {
        switch (serviceId) {
            case KEY_MASTER_DATA: return masterData(user);
            case KEY_WORK_STAGES: return workStages();
            case KEY_VILLAGE_LIST_LOCATION_WISE: return villagesNear(user, request);
            case KEY_SCHEME_LIST_FOR_RURAL_URBAN: return schemeList(user, request);
            case WORK_LIST_BASED_ON_RURAL_URBAN: return workList(user, request);
            case KEY_WORK_PROGRESS: return workProgress(user, request);
            case KEY_SAVE_WORK_IMAGES: return saveWorkImages(user, request);
            case KEY_WORK_IMAGES: return workImages(user, request);
            default: return fail("Unknown service");
        }
    }

    /** AES/CBC/PKCS5 with the 16-byte pass key and a fresh random IV: base64(cipher text) + ":" + base64(iv), as the app's Utils. */
    static String encrypt(String key, String text) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"), new IvParameterSpec(iv));
            Base64.Encoder base64 = Base64.getEncoder();
            return base64.encodeToString(cipher.doFinal(text.getBytes(UTF_8))) + ":" + base64.encodeToString(iv);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses encrypt (whatever the IV); null when the text does not decrypt with this key. */
    static String decrypt(String key, String text) {
        try {
            String[] parts = text.split(":");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(parts[1].trim())));
            return new String(cipher.doFinal(Base64.getDecoder().decode(parts[0].trim())), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- the services ----

    private JSONObject masterData(JSONObject user) {
        String d = user.optString("district_code");
        JSONArray years = new JSONArray();
        JSONArray seedYears = seed.optJSONArray("fin_years");
        for (int i = 0; seedYears != null && i < seedYears.length(); i++) years.put(obj(FINANCIAL_YEAR, seedYears.optString(i)));
        JSONObject data = obj(FINANCIAL_YEAR, years, "villages", villages(user, village -> true));
        for (String[] town : TOWNS) {
            JSONArray rows = new JSONArray();
            for (JSONObject place : list(districts.get(d), town[1])) {
                rows.put(obj(DISTRICT_CODE, d, town[3], place.optString("code"), town[4], place.optString("name")));
            }
            put(data, town[1], rows);
        }
        return ok(data);
    }

    private JSONObject workStages() {
        JSONArray rows = new JSONArray();
        for (JSONObject type : list(seed, "work_types")) {
            for (JSONObject stage : list(type, "stages")) {
                rows.put(obj(WORK_TYPE_ID, type.optInt("id"), WORK_STAGE_CODE, stage.optInt("code"), WORK_SATGE_NAME, stage.optString("name")));
            }
        }
        return ok(rows);
    }

    private JSONObject villagesNear(JSONObject user, JSONObject request) {
        double lat = request.optDouble(KEY_LATITUDE), lon = request.optDouble(KEY_LONGITUDE), km;
        try {
            km = Double.parseDouble(request.optString("distance").trim());
        } catch (NumberFormatException e) {
            km = Double.NaN;
        }
        double radius = km;
        JSONArray rows = villages(user, v -> distanceKm(lat, lon, v.optDouble("latitude"), v.optDouble("longitude")) <= radius);
        return rows.length() == 0 ? noRecord() : ok(rows);
    }

    private JSONObject schemeList(JSONObject user, JSONObject request) {
        Set<String> years = strings(request.opt(FINANCIAL_YEAR));
        Set<Integer> ids = new TreeSet<>();
        for (JSONObject work : works.values()) {
            if (inPlace(work, user, request.optString(AREA_TYPE), request) && years.contains(work.optString("fin_year"))) {
                ids.add(work.optInt("scheme"));
            }
        }
        JSONArray rows = new JSONArray();
        for (int id : ids) rows.put(obj(KEY_SCHEME_SEQUENTIAL_ID, id, KEY_SCHEME_NAME, schemes.get(id).optString("name")));
        return rows.length() == 0 ? noRecord() : ok(rows);
    }

    private JSONObject workList(JSONObject user, JSONObject request) {
        Set<String> years = strings(request.opt(FINANCIAL_YEAR)), schemeIds = strings(request.opt(SCHEME_ID));
        JSONArray mainWorks = new JSONArray(), additionalWorks = new JSONArray(), groupWorks = new JSONArray();
        for (JSONObject work : works.values()) {
            if (inPlace(work, user, request.optString("rural_urban"), request) && years.contains(work.optString("fin_year"))
                    && schemeIds.contains(work.optString("scheme"))) {
                mainWorks.put(mainWorkRow(work));
                for (JSONObject group : list(work, "group_works")) groupWorks.put(groupWorkRow(work, group));
                for (JSONObject additional : list(work, "additional_works")) additionalWorks.put(additionalWorkRow(work, additional));
            }
        }
        return mainWorks.length() == 0 ? noRecord()
                : ok(obj(MAIN_WORK, mainWorks, ADDITIONAL_WORK, additionalWorks, GROUP_WORK, groupWorks));
    }

    private JSONObject workProgress(JSONObject user, JSONObject request) {
        JSONObject work = work(user, request);
        JSONArray rows = new JSONArray();
        LocalDate before = null;
        for (JSONObject visit : work == null ? Collections.<JSONObject>emptyList() : list(work, "history")) {
            LocalDate date = LocalDate.parse(visit.optString("date"), DATE);
            int stage = visit.optInt("stage");
            rows.put(obj("date", visit.optString("date"), STAGE_NAME, stageName(work.optInt("work_type"), stage),
                    "days", before == null ? "" : String.valueOf(ChronoUnit.DAYS.between(before, date)), CURRENT_STAGE_OF_WORK, stage));
            before = date;
        }
        return rows.length() == 0 ? noRecord() : ok(rows);
    }

    private JSONObject saveWorkImages(JSONObject user, JSONObject request) {
        JSONObject work = work(user, request);
        JSONObject part = work == null ? null : part(work, request);
        if (part == null) return fail("Unknown work");
        int stage = request.optInt(WORK_STAGE_CODE, -1);
        String stageName = stageName(part.optInt("work_type"), stage);
        if (stageName.isEmpty()) return fail("Stage " + request.optString(WORK_STAGE_CODE) + " is not a stage of this work");
        JSONArray images = request.optJSONArray("images");
        List<JSONObject> photosOfWork = new ArrayList<>();
        for (int i = 0; images != null && i < images.length(); i++) {
            JSONObject image = images.optJSONObject(i);
            if (image == null || !isBase64(image.optString("image"))) return fail("Image " + (i + 1) + " is not a base64 image");
            photosOfWork.add(obj("image", image.optString("image"), KEY_LATITUDE, image.opt(KEY_LATITUDE), KEY_LONGITUDE, image.opt(KEY_LONGITUDE),
                    "description", image.optString("description"), "created_date", image.optString("created_date"), WORK_SATGE_NAME, stageName));
        }
        if (photosOfWork.isEmpty()) return fail("No images");
        put(part, "current_stage", stage);
        if (part == work) {
            JSONArray history = work.optJSONArray("history");
            if (history == null) put(work, "history", history = new JSONArray());
            history.put(obj("stage", stage, "date", LocalDate.now().format(DATE)));
        }
        photos.computeIfAbsent(photoKey(work, part), key -> new ArrayList<>()).addAll(photosOfWork);
        return obj("STATUS", "OK", "RESPONSE", "OK", "MESSAGE", "Uploaded");
    }

    private JSONObject workImages(JSONObject user, JSONObject request) {
        JSONObject work = work(user, request);
        JSONObject part = work == null ? null : part(work, request);
        List<JSONObject> stored = part == null ? null : photos.get(photoKey(work, part));
        return stored == null ? noRecord() : ok(new JSONArray(stored));
    }

    // ---- rows of the work list ----

    private JSONObject mainWorkRow(JSONObject work) {
        JSONObject scheme = schemes.get(work.optInt("scheme"));
        int type = work.optInt("work_type"), stage = work.optInt("current_stage");
        boolean rural = "R".equals(work.optString("area"));
        String d = work.optString("district"), b = work.optString("block");
        List<JSONObject> groups = list(work, "group_works"), history = list(work, "history");
        boolean groupsCompleted = !groups.isEmpty() && groups.stream().allMatch(this::completed);
        return put(place(work), WORK_ID, work.optInt("id"), SCHEME_GROUP_ID, scheme.optInt("group_id"), SCHEME_ID, scheme.optInt("id"),
                SCHEME_GROUP_NAME, scheme.optString("group_name"), KEY_SCHEME_NAME, scheme.optString("name"),
                FINANCIAL_YEAR, work.optString("fin_year"), AGENCY_NAME, work.optString("agency"),
                WORK_GROUP_NAME, work.optString("work_group_name"), WORK_NAME, work.optString("name"),
                WORK_GROUP_ID, work.optString("work_group_id"), WORK_TYPE, String.valueOf(type), CURRENT_STAGE_OF_WORK, String.valueOf(stage),
                AS_VALUE, work.optString("as_value"), AMOUNT_SPENT_SOFAR, work.optString("amount_spent"), STAGE_NAME, stageName(type, stage),
                BENEFICIARY_NAME, work.optString("beneficiary"), BENEFICIARY_FATHER_NAME, work.optString("father_name"),
                WORK_TYPE_NAME, typeName(type), YN_COMPLETED, yn(completed(work)), CD_PROT_WORK_YN, yn(!list(work, "additional_works").isEmpty()),
                DISTRICT_NAME, name(d), BLOCK_NAME, rural ? name(d, b) : "", PV_NAME, rural ? name(d, b, work.optString("village")) : "",
                COMMUNITY_NAME, work.optString("community"), GENDER, work.optString("gender"),
                LAST_VISITED_DATE, history.isEmpty() ? "" : history.get(history.size() - 1).optString("date"),
                KEY_IMAGE_AVAILABLE, yn(photos.containsKey(photoKey(work, work))), "is_group_work", yn(!groups.isEmpty()),
                "group_works_completed", yn(groupsCompleted), "group_work_type", work.optString("group_work_type"),
                "ts_date", work.optString("ts_date"), "as_date", work.optString("as_date"));
    }

    private JSONObject groupWorkRow(JSONObject work, JSONObject group) {
        int type = group.optInt("work_type"), stage = group.optInt("current_stage");
        return put(place(work), SCHEME_ID, work.optInt("scheme"), FINANCIAL_YEAR, work.optString("fin_year"), WORK_ID, work.optInt("id"),
                WORK_GROUP_ID, work.optString("work_group_id"), "work_name", group.optString("name"), "is_group_work", "Y",
                "group_works_completed", yn(completed(group)), "work_type_link_id", String.valueOf(type),
                CURRENT_STAGE_OF_WORK, String.valueOf(stage), "group_work_type", work.optString("group_work_type"),
                "work_type_name", typeName(type), WORK_SATGE_NAME, stageName(type, stage),
                KEY_IMAGE_AVAILABLE, yn(photos.containsKey(photoKey(work, group))));
    }

    private JSONObject additionalWorkRow(JSONObject work, JSONObject additional) {
        int type = additional.optInt("work_type"), stage = additional.optInt("current_stage");
        return put(place(work), SCHEME_ID, work.optInt("scheme"), FINANCIAL_YEAR, work.optString("fin_year"), WORK_ID, work.optInt("id"),
                WORK_GROUP_ID, work.optString("work_group_id"), ROAD_NAME, additional.optString("road_name"),
                CD_WORK_NO, additional.optInt("cd_work_no"), CD_CODE, additional.optInt("cd_code"), CD_NAME, additional.optString("cd_name"),
                CHAINAGE_METER, additional.optString("chainage_meter"), CURRENT_STAGE_OF_WORK, String.valueOf(stage), CD_TYPE_ID, type,
                WORK_TYPE_FLAG_LE, additional.optString("work_type_flag_le"), WORK_SATGE_NAME, stageName(type, stage),
                KEY_IMAGE_AVAILABLE, yn(photos.containsKey(photoKey(work, additional))));
    }

    /** The place keys every row of a work carries: codes of district, block and village, or of its town panchayat / municipality / corporation. */
    private JSONObject place(JSONObject work) {
        boolean rural = "R".equals(work.optString("area"));
        String d = work.optString("district"), townType = work.optString("town_type"), town = work.optString("town");
        JSONObject row = obj(DISTRICT_CODE, d, BLOCK_CODE, rural ? work.optString("block") : "",
                PV_CODE, rural ? work.optString("village") : "", AREA_TYPE, rural ? "R" : "U");
        for (String[] t : TOWNS) {
            boolean here = !rural && t[0].equals(townType);
            put(row, t[3], here ? town : "", t[4], here ? name(d, townType, town) : "");
        }
        return row;
    }

    // ---- look-ups in the seed and the state ----

    /** Whether a work lies in the place a request names: a village of the user's block ("R") or a town of the user's district ("U"). */
    private static boolean inPlace(JSONObject work, JSONObject user, String areaType, JSONObject request) {
        if (!work.optString("district").equals(user.optString("district_code")) || !work.optString("area").equals(areaType)) return false;
        if (areaType.equals("R")) {
            return work.optString("block").equals(user.optString("block_code")) && work.optString("village").equals(request.optString(PV_CODE));
        }
        for (String[] t : TOWNS) {
            if (t[0].equals(request.optString(TOWN_TYPE))) {
                return t[0].equals(work.optString("town_type")) && work.optString("town").equals(request.optString(t[2]));
            }
        }
        return false;
    }

    /** The user's block's villages that pass the test, as rows {dcode, bcode, pvcode, pvname}. */
    private JSONArray villages(JSONObject user, Predicate<JSONObject> test) {
        String d = user.optString("district_code"), b = user.optString("block_code");
        JSONArray rows = new JSONArray();
        for (JSONObject village : list(blocks.get(d + "/" + b), "villages")) {
            if (test.test(village)) rows.put(obj(DISTRICT_CODE, d, BLOCK_CODE, b, PV_CODE, village.optString("code"), PV_NAME, village.optString("name")));
        }
        return rows;
    }

    /** The main work a request's WORK_ID names, if the user may see it (rural in the user's block, urban in the user's district). */
    private JSONObject work(JSONObject user, JSONObject request) {
        JSONObject work = works.get(request.optInt(WORK_ID, -1));
        boolean visible = work != null && work.optString("district").equals(user.optString("district_code"))
                && ("U".equals(work.optString("area")) || work.optString("block").equals(user.optString("block_code")));
        return visible ? work : null;
    }

    /** The main work itself, or its group work (by work_type_link_id) or additional work (by CD_WORK_NO) the request names. */
    private static JSONObject part(JSONObject work, JSONObject request) {
        String typeOfWork = request.optString(TYPE_OF_WORK);
        if (typeOfWork.isEmpty() || typeOfWork.equals(MAIN_WORK)) return work;
        if (typeOfWork.equals(GROUP_WORK)) return find(list(work, "group_works"), "work_type", request.optString("work_type_link_id"));
        if (typeOfWork.equals(ADDITIONAL_WORK)) return find(list(work, "additional_works"), "cd_work_no", request.optString(CD_WORK_NO));
        return null;
    }

    private static String photoKey(JSONObject work, JSONObject part) {
        String id = work.optString("id");
        if (part == work) return "M/" + id;
        return part.has("cd_work_no") ? "A/" + id + "/" + part.optString("cd_work_no") : "G/" + id + "/" + part.optString("work_type");
    }

    private boolean completed(JSONObject part) {
        int last = 0;
        for (JSONObject stage : list(workTypes.get(part.optInt("work_type")), "stages")) last = Math.max(last, stage.optInt("code"));
        return part.optInt("current_stage") == last;
    }

    private String stageName(int workType, int stageCode) {
        JSONObject stage = find(list(workTypes.get(workType), "stages"), "code", String.valueOf(stageCode));
        return stage == null ? "" : stage.optString("name");
    }

    private String typeName(int workType) {
        JSONObject type = workTypes.get(workType);
        return type == null ? "" : type.optString("name");
    }

    private String name(String... codes) {
        return placeNames.getOrDefault(String.join("/", codes), "");
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    // ---- JSON helpers (Android's org.json throws the checked JSONException) ----

    private static JSONObject ok(Object data) {
        return obj("STATUS", "OK", "RESPONSE", "OK", JSON_DATA, data);
    }

    private static JSONObject noRecord() {
        return obj("STATUS", "OK", "RESPONSE", "NO_RECORD");
    }

    private static JSONObject fail(String message) {
        return obj("STATUS", "FAIL", "RESPONSE", "FAIL", "MESSAGE", message);
    }

    private static String yn(boolean value) {
        return value ? "Y" : "N";
    }

    private static JSONObject obj(Object... keysAndValues) {
        return put(new JSONObject(), keysAndValues);
    }

    private static JSONObject put(JSONObject object, Object... keysAndValues) {
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            return object;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject parse(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The objects of an array member; none when the object or the member is missing. */
    private static List<JSONObject> list(JSONObject object, String key) {
        JSONArray array = object == null ? null : object.optJSONArray(key);
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) items.add(array.optJSONObject(i));
        }
        return items;
    }

    private static void check(boolean valid, String what) {
        if (!valid) throw new IllegalArgumentException("bad " + what);
    }

    private static JSONObject find(List<JSONObject> items, String key, String value) {
        for (JSONObject item : items) {
            if (item.optString(key).equals(value.trim())) return item;
        }
        return null;
    }

    /** The values of a request member that is an array (or a single value), as trimmed strings. */
    private static Set<String> strings(Object value) {
        Set<String> values = new HashSet<>();
        if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) values.add(((JSONArray) value).optString(i).trim());
        } else if (value != null) {
            values.add(String.valueOf(value).trim());
        }
        return values;
    }

    private static boolean isBase64(String text) {
        try {
            return Base64.getMimeDecoder().decode(text).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
