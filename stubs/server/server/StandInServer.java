package server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's real backend server, which can't be had. It answers every call of
 * com.belriza.avislearningapp.utils.ApiInterface (paths, form fields, "Authorization" key, the
 * {"status":{"type","value"},"response"} envelope, pages of 10 from page 1) from in-memory state
 * seeded by stubs/server/seed.json, and serves the material files and category icons whose URLs
 * it hands out. JDK HttpServer and Gson only.
 *
 * Seeded data tests can rely on (see seed.json):
 * - users: 1 student@example.com / secret1 (two purchases: course 1, workshop 2; materials 16
 *   approved, 17 pending; workshops 1 active, 5 pending), 2 teacher@example.com / secret2,
 *   3 reader@example.com / secret3 (no purchases, uploads or workshops).
 * - categories: 1 Mathematics (icon "", 11 courses, 12 materials), 2 Physics (icon URL, 2 courses,
 *   4 public materials + 1 pending), 3 Chemistry (icon "", 1 course, no materials),
 *   4 English (icon URL, nothing).
 * - workshops: 1 (user 1), 2 and 3 (user 2) active; 4 (user 2) and 5 (user 1) pending, so not in
 *   the public list. Quiz: 12 questions. Notifications: 12. Live classes: 3.
 *
 * Start alone, from the project root: mvn -q test-compile exec:java -Dexec.mainClass=server.StandInServer
 * -Dexec.classpathScope=test (port 8080). For another port run exec:java with -Dexec.args=PORT
 * after a test-compile, not in the same command (the build's own exec step would take the args).
 */
public final class StandInServer {

    /** The app's constant key, sent as "Authorization" (GlobalMethods.getAuthToken()). */
    static final String APP_KEY = "learning-app-key";
    /** The merchant secret the order checksum is computed with. */
    static final String CHECKSUM_SECRET = "stand-in-merchant-secret";
    static final int PAGE_SIZE = 10;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<String> TYPES = List.of("book", "ppt", "video");

    /** The state: the seed file's top-level lists and objects, plus what the calls add. */
    private static final class Data {
        List<Map<String, String>> users, categories, courses, materials, liveClasses, workshops, mcq,
                notifications, orders;
        Map<String, String> contact, abroadAdmission;
        transient List<Map<String, String>> enquiries = new ArrayList<>();
        transient List<Map<String, String>> payments = new ArrayList<>();
        /** Uploaded files by study_material_id. */
        transient Map<String, Http.Part> uploads = new HashMap<>();
    }

    private interface Endpoint {
        Http.Reply handle(Http.Request r);
    }

    private static final class Route {
        final String method;
        final boolean needsKey;
        final Endpoint endpoint;

        Route(String method, boolean needsKey, Endpoint endpoint) {
            this.method = method;
            this.needsKey = needsKey;
            this.endpoint = endpoint;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private Data data; // guarded by this

    private StandInServer(int port) throws IOException {
        data = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AtomicInteger threads = new AtomicInteger();
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stand-in-server-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);

        route("POST", "login", this::login);
        route("POST", "register", this::register);
        route("POST", "forgot_password", this::forgotPassword);
        route("POST", "change_password", this::changePassword);
        route("GET", "abroad_admission", r -> success("Abroad admission", new LinkedHashMap<>(data.abroadAdmission)));
        route("GET", "contact", r -> success("Contact details", new LinkedHashMap<>(data.contact)));
        route("POST", "enquiry", this::enquiry);
        route("POST", "my_courses", r -> purchases(r, "course"));
        route("POST", "purchased_workshops", r -> purchases(r, "workshop"));
        route("POST", "my_materials", this::myMaterials);
        route("POST", "uploaded_workshops", this::uploadedWorkshops);
        route("POST", "notifications", r -> page(r, data.notifications));
        route("GET", "categories", r -> success("Categories", active(data.categories).stream()
                .map(this::categoryOut).collect(Collectors.toList())));
        route("GET", "live_classes", r -> success("Live classes", active(data.liveClasses)));
        route("GET", "workshops", r -> success("Workshops", active(data.workshops)));
        route("POST", "workshop_detail", this::workshopDetail);
        route("POST", "add_workshop", this::addWorkshop);
        route("POST", "courses", this::courses);
        route("POST", "materials", r -> materials(r, m -> true));
        route("POST", "search", this::search);
        route("GET", "mcq", r -> success("Questions", active(data.mcq)));
        route("POST", "upload_material", this::uploadMaterial);
        routes.put("generate_checksum", new Route("POST", false, this::generateChecksum));
        route("POST", "orders", this::orders);
        http.start();
    }

    private void route(String method, String path, Endpoint endpoint) {
        routes.put(path, new Route(method, true, endpoint));
    }

    /** Starts a server on the port (0 = a free one) of this machine's loopback address. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://localhost:PORT/", the value for ApiClient.BASE_URL. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Drops everything the calls stored and reloads the seed. */
    public synchronized void reset() {
        data = loadSeed();
    }

    /** Keeps only the first count quiz questions ("mcq") or notifications, as a smaller seed would. */
    public synchronized void keepFirst(String list, int count) {
        List<Map<String, String>> rows = "mcq".equals(list) ? data.mcq : data.notifications;
        rows.subList(count, rows.size()).clear();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server running at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    private static Data loadSeed() {
        Path seed = Paths.get("stubs", "server", "seed.json");
        if (!Files.exists(seed)) { // run from elsewhere: find it from target/test-classes
            try {
                Path classes = Paths.get(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                seed = classes.getParent().getParent().resolve(seed);
            } catch (Exception e) {
                throw new IllegalStateException("seed.json not found", e);
            }
        }
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + seed, e);
        }
    }

    private void dispatch(HttpExchange exchange) {
        try {
            Http.write(exchange, answer(new Http.Request(exchange)));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Http.write(exchange, message(500, "Server error: " + e));
            } catch (IOException | RuntimeException ignored) {
                exchange.close();
            }
        }
    }

    private Http.Reply answer(Http.Request r) {
        String path = r.path.substring(1);
        boolean read = r.method.equals("GET") || r.method.equals("HEAD");
        synchronized (this) {
            if (read && path.startsWith("files/")) {
                return materialFile(r, path.substring("files/".length()));
            }
            if (read && path.startsWith("images/")) {
                boolean known = data.categories.stream().anyMatch(c -> path.equals(c.get("category_icon")));
                return known ? Http.file(r, "image/png", Content.png(path, 64)) : message(404, "No such image");
            }
            Route route = routes.get(path);
            if (route == null) {
                return message(404, "No such call: /" + path);
            }
            if (!route.method.equals(r.method)) {
                return message(405, "/" + path + " takes " + route.method);
            }
            if (route.needsKey && !APP_KEY.equals(r.header("Authorization"))) {
                return message(401, "Missing or wrong Authorization key");
            }
            return route.endpoint.handle(r);
        }
    }

    private static Http.Reply json(int code, Object body) {
        return new Http.Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A non-2xx reply {"message": text}. */
    private static Http.Reply message(int code, String text) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("message", text);
        return json(code, body);
    }

    private static Map<String, Object> envelope(Map<String, String> status, Object response) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        if (response != null) {
            body.put("response", response);
        }
        return body;
    }

    private static Map<String, String> status(String type, String value) {
        Map<String, String> status = new LinkedHashMap<>();
        status.put("type", type);
        status.put("value", value);
        return status;
    }

    private static Http.Reply success(String value, Object response) {
        return json(200, envelope(status("success", value), response));
    }

    /** An error status; list calls pass an empty list as response, object calls null. */
    private static Http.Reply failure(String value, Object response) {
        return json(200, envelope(status("error", value), response));
    }

    /** One page (r's "page", from 1) of rows, with total_pages; a page past the end is empty. */
    private static Http.Reply page(Http.Request r, List<?> rows) {
        long page;
        try {
            page = Long.parseLong(r.field("page"));
        } catch (NumberFormatException e) {
            return failure("page must be a number from 1", List.of());
        }
        if (page < 1) {
            return failure("page must be a number from 1", List.of());
        }
        int from = (int) Math.min((page - 1) * PAGE_SIZE, rows.size());
        int to = Math.min(from + PAGE_SIZE, rows.size());
        String value = rows.isEmpty() ? "No records found" : from < to ? "Records found" : "No more records";
        Map<String, Object> body = envelope(status("success", value), new ArrayList<>(rows.subList(from, to)));
        body.put("total_pages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return json(200, body);
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /** Both are numbers of the same value ("1180.0" and "1180" are the same amount). */
    private static boolean sameAmount(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String now() {
        return LocalDateTime.now().format(DATE);
    }

    private static Map<String, String> find(List<Map<String, String>> rows, String key, String value) {
        if (value == null) {
            return null;
        }
        return rows.stream().filter(row -> value.equals(row.get(key))).findFirst().orElse(null);
    }

    private static String nextId(List<Map<String, String>> rows, String key) {
        return String.valueOf(rows.stream().mapToInt(row -> Integer.parseInt(row.get(key))).max().orElse(0) + 1);
    }

    /** Copies of the rows whose status is "1". */
    private static List<Map<String, String>> active(List<Map<String, String>> rows) {
        return rows.stream().filter(row -> "1".equals(row.get("status")))
                .map(LinkedHashMap::new).collect(Collectors.toList());
    }

    /** The rows whose key equals value, newest (highest id) first. */
    private static List<Map<String, String>> ownedBy(List<Map<String, String>> rows, String key, String value, String idKey) {
        return rows.stream().filter(row -> value.equals(row.get(key)))
                .sorted((a, b) -> Integer.parseInt(b.get(idKey)) - Integer.parseInt(a.get(idKey)))
                .collect(Collectors.toList());
    }

    private Map<String, String> user(Http.Request r) {
        return find(data.users, "user_id", r.field("user_id"));
    }

    private Map<String, String> categoryOut(Map<String, String> category) {
        Map<String, String> out = new LinkedHashMap<>(category);
        String icon = orEmpty(category.get("category_icon"));
        out.put("category_icon", icon.isEmpty() || icon.startsWith("http") ? icon : baseUrl() + icon);
        return out;
    }

    private Map<String, String> materialOut(Map<String, String> material) {
        Map<String, String> out = new LinkedHashMap<>(material);
        out.put("filepath", baseUrl() + "files/" + fileName(material));
        return out;
    }

    /** "material_ID.EXT": the uploaded file's extension, else the one of the material type. */
    private String fileName(Map<String, String> material) {
        String id = material.get("study_material_id");
        Http.Part upload = data.uploads.get(id);
        String ext = material.get("material_type").equals("book") ? "pdf"
                : material.get("material_type").equals("video") ? "mp4" : "ppt";
        if (upload != null) {
            Matcher m = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(upload.filename);
            if (m.find()) {
                ext = m.group(1).toLowerCase(Locale.ROOT);
            }
        }
        return "material_" + id + "." + ext;
    }

    private Http.Reply materialFile(Http.Request r, String name) {
        Matcher m = Pattern.compile("material_(\\d+)\\.\\w+").matcher(name);
        Map<String, String> material = m.matches() ? find(data.materials, "study_material_id", m.group(1)) : null;
        if (material == null || !name.equals(fileName(material))) {
            return message(404, "No such file");
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = Map.of("pdf", "application/pdf", "ppt", "application/vnd.ms-powerpoint",
                "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "mp4", "video/mp4").getOrDefault(ext, "application/octet-stream");
        Http.Part upload = data.uploads.get(material.get("study_material_id"));
        if (upload != null) {
            return Http.file(r, type, upload.bytes);
        }
        long id = Long.parseLong(material.get("study_material_id"));
        switch (material.get("material_type")) {
            case "book":
                return Http.file(r, type, Content.pdf(material.get("title"), orEmpty(material.get("description"))));
            case "video":
                return Http.file(r, type, Content.bytes(Content.MP4_MAGIC, id, 256 * 1024));
            default:
                return Http.file(r, type, Content.bytes(Content.PPT_MAGIC, id, 24 * 1024));
        }
    }

    // ---- users ----

    private Http.Reply login(Http.Request r) {
        String email = r.field("email");
        String password = r.fields.get("password");
        if (blank(email) || blank(password)) {
            return message(400, "Email and password are required");
        }
        Map<String, String> user = data.users.stream().filter(u -> u.get("email").equalsIgnoreCase(email))
                .findFirst().orElse(null);
        if (user == null || !user.get("password").equals(password)) {
            return failure("Invalid email or password", null);
        }
        user.put("last_login", now());
        return success("Login successful", new LinkedHashMap<>(user));
    }

    private Http.Reply register(Http.Request r) {
        String username = r.field("username");
        String email = r.field("email");
        String password = r.fields.get("password");
        String mobile = r.field("mobile");
        if (blank(username) || blank(email) || blank(password) || blank(mobile)) {
            return failure("Username, email, password and mobile are required", null);
        }
        if (data.users.stream().anyMatch(u -> u.get("email").equalsIgnoreCase(email))) {
            return failure("This email is already registered", null);
        }
        Map<String, String> user = new LinkedHashMap<>();
        user.put("user_id", nextId(data.users, "user_id"));
        user.put("fullname", username);
        user.put("email", email);
        user.put("password", password);
        user.put("mobileno", mobile);
        user.put("is_email_verified", "0");
        user.put("ip_address", r.remoteIp());
        user.put("created_date", now());
        user.put("updated_date", now());
        user.put("last_login", "");
        user.put("status", "1");
        data.users.add(user);
        return success("Registration successful, please login", null);
    }

    private Http.Reply forgotPassword(Http.Request r) {
        String email = r.field("email");
        if (blank(email)) {
            return failure("Please enter your email", null);
        }
        if (data.users.stream().noneMatch(u -> u.get("email").equalsIgnoreCase(email))) {
            return failure("No account is registered with this email", null);
        }
        return success("Password reset instructions have been sent to " + email, null);
    }

    private Http.Reply changePassword(Http.Request r) {
        Map<String, String> user = user(r);
        String current = r.fields.get("current_password");
        String newPassword = r.fields.get("new_password");
        if (user == null) {
            return failure("User not found", null);
        }
        if (blank(current) || blank(newPassword)) {
            return failure("Current and new password are required", null);
        }
        if (!user.get("password").equals(current)) {
            return failure("Current password is wrong", null);
        }
        if (!newPassword.equals(r.fields.get("confirm_password"))) {
            return failure("New password and confirm password do not match", null);
        }
        user.put("password", newPassword);
        user.put("updated_date", now());
        return success("Password changed successfully", null);
    }

    private Http.Reply enquiry(Http.Request r) {
        if (user(r) == null) {
            return failure("User not found", null);
        }
        if (blank(r.field("name")) || blank(r.field("mobile")) || blank(r.field("enquiry"))) {
            return failure("Name, mobile and enquiry are required", null);
        }
        Map<String, String> enquiry = new LinkedHashMap<>();
        enquiry.put("enquiry_id", nextId(data.enquiries, "enquiry_id"));
        for (String key : List.of("user_id", "name", "mobile", "enquiry")) {
            enquiry.put(key, r.field(key));
        }
        enquiry.put("created_date", now());
        data.enquiries.add(enquiry);
        return success("Thank you, we will contact you soon", null);
    }

    // ---- catalogue ----

    private Http.Reply courses(Http.Request r) {
        String categoryId = r.field("category_id");
        if (find(data.categories, "category_id", categoryId) == null) {
            return failure("Category not found", List.of());
        }
        return page(r, active(data.courses).stream().filter(c -> categoryId.equals(c.get("category_id")))
                .collect(Collectors.toList()));
    }

    /** The approved materials of r's category that pass the filter. */
    private Http.Reply materials(Http.Request r, Predicate<Map<String, String>> filter) {
        String categoryId = r.field("category_id");
        if (find(data.categories, "category_id", categoryId) == null) {
            return failure("Category not found", List.of());
        }
        return page(r, active(data.materials).stream()
                .filter(m -> categoryId.equals(m.get("category_id")) && filter.test(m))
                .map(this::materialOut).collect(Collectors.toList()));
    }

    private Http.Reply search(Http.Request r) {
        String text = orEmpty(r.field("search_text")).toLowerCase(Locale.ROOT);
        String type = orEmpty(r.field("material_type"));
        if (!type.isEmpty() && !TYPES.contains(type)) {
            return failure("material_type must be \"\", book, ppt or video", List.of());
        }
        return materials(r, m -> m.get("title").toLowerCase(Locale.ROOT).contains(text)
                && (type.isEmpty() || type.equals(m.get("material_type"))));
    }

    private Http.Reply myMaterials(Http.Request r) {
        Map<String, String> user = user(r);
        if (user == null) {
            return failure("User not found", List.of());
        }
        return page(r, ownedBy(data.materials, "user_id", user.get("user_id"), "study_material_id").stream()
                .map(this::materialOut).collect(Collectors.toList()));
    }

    private Http.Reply uploadMaterial(Http.Request r) {
        Http.Part file = r.files.get("filepath");
        for (String key : List.of("user_id", "cat_id", "title", "material_type")) {
            if (blank(r.field(key))) {
                return message(400, "The " + key + " field is required");
            }
        }
        if (file == null || file.bytes.length == 0) {
            return message(400, "Please choose a file to upload");
        }
        String problem = user(r) == null ? "user_id" : find(data.categories, "category_id", r.field("cat_id")) == null
                ? "cat_id" : !TYPES.contains(r.field("material_type")) ? "material_type" : null;
        if (problem != null) {
            Map<String, String> status = status("error", "Invalid " + problem);
            status.put(problem, "Invalid " + problem);
            return json(200, envelope(status, null));
        }
        Map<String, String> material = new LinkedHashMap<>();
        String id = nextId(data.materials, "study_material_id");
        material.put("study_material_id", id);
        material.put("user_id", r.field("user_id"));
        material.put("material_type", r.field("material_type"));
        material.put("category_id", r.field("cat_id"));
        material.put("title", r.field("title"));
        material.put("description", orEmpty(r.field("description")));
        material.put("status", "0");
        material.put("created_date", now());
        material.put("updated_date", now());
        data.materials.add(material);
        data.uploads.put(id, new Http.Part(URLDecoder.decode(file.filename, StandardCharsets.UTF_8), file.bytes));
        return success("Material uploaded, it is listed after approval", null);
    }

    // ---- workshops ----

    private Http.Reply workshopDetail(Http.Request r) {
        Map<String, String> workshop = find(data.workshops, "workshop_id", r.field("workshop_id"));
        return workshop == null ? failure("Workshop not found", null) : success("Workshop", new LinkedHashMap<>(workshop));
    }

    private Http.Reply uploadedWorkshops(Http.Request r) {
        Map<String, String> user = user(r);
        if (user == null) {
            return failure("User not found", List.of());
        }
        return page(r, ownedBy(data.workshops, "user_id", user.get("user_id"), "workshop_id"));
    }

    private Http.Reply addWorkshop(Http.Request r) {
        if (user(r) == null) {
            return failure("User not found", null);
        }
        List<String> keys = List.of("title", "short_description", "description", "venue", "workshop_date", "amount");
        for (String key : keys) {
            if (blank(r.field(key))) {
                return failure("Please fill in " + key.replace('_', ' '), null);
            }
        }
        try {
            Double.parseDouble(r.field("amount"));
        } catch (NumberFormatException e) {
            return failure("amount must be a number", null);
        }
        Map<String, String> workshop = new LinkedHashMap<>();
        workshop.put("workshop_id", nextId(data.workshops, "workshop_id"));
        workshop.put("user_id", r.field("user_id"));
        workshop.put("title", r.field("title"));
        workshop.put("page_slug", r.field("title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        for (String key : keys.subList(1, keys.size())) {
            workshop.put(key, r.field(key));
        }
        workshop.put("govt_tax", "0");
        workshop.put("created_date", now());
        workshop.put("updated_date", now());
        workshop.put("status", "0");
        data.workshops.add(workshop);
        return success("Workshop added, it is listed after approval", null);
    }

    // ---- payments ----

    private Http.Reply generateChecksum(Http.Request r) {
        if (blank(r.field("ORDER_ID")) || blank(r.field("TXN_AMOUNT"))) {
            return message(400, "ORDER_ID and TXN_AMOUNT are required");
        }
        Map<String, String> body = new LinkedHashMap<>();
        body.put("ORDER_ID", r.field("ORDER_ID"));
        body.put("CHECKSUMHASH", checksum(r.fields));
        body.put("payt_STATUS", "1");
        return json(200, body);
    }

    /** SHA-256 hex of the fields as "key=value" sorted by key, joined by "|", and the secret. */
    static String checksum(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        new TreeMap<>(fields).forEach((k, v) -> text.append(k).append('=').append(v).append('|'));
        text.append(CHECKSUM_SECRET);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Http.Reply orders(Http.Request r) {
        Map<String, String> user = user(r);
        String type = r.field("payment_type");
        if (user == null) {
            return failure("User not found", null);
        }
        if (!"course".equals(type) && !"workshop".equals(type)) {
            return failure("payment_type must be course or workshop", null);
        }
        Map<String, String> item = type.equals("course") ? find(data.courses, "course_id", r.field("item_id"))
                : find(data.workshops, "workshop_id", r.field("item_id"));
        if (item == null) {
            return failure("No " + type + " with id " + r.field("item_id"), null);
        }
        Map<String, String> payment = new LinkedHashMap<>(r.fields);
        payment.put("payment_id", nextId(data.payments, "payment_id"));
        payment.put("created_date", now());
        data.payments.add(payment);
        if (!"TXN_SUCCESS".equals(r.field("STATUS"))) {
            return failure("Payment was not successful" + (blank(r.field("RESPMSG")) ? "" : ": " + r.field("RESPMSG")), null);
        }
        if (!sameAmount(r.field("TXNAMOUNT"), r.field("payable_amount"))) {
            return failure("The paid amount " + r.field("TXNAMOUNT") + " is not the payable amount " + r.field("payable_amount"), null);
        }
        Map<String, String> order = new LinkedHashMap<>();
        order.put("order_id", nextId(data.orders, "order_id"));
        order.put("user_id", user.get("user_id"));
        order.put("payment_type", type);
        order.put("item_id", r.field("item_id"));
        order.put("order_no", orEmpty(r.field("ORDERID")));
        order.put("subtotal", orEmpty(r.field("amount")));
        order.put("tax_perc", orEmpty(r.field("gst_rate")));
        order.put("tax_amount", orEmpty(r.field("gst_amount")));
        order.put("total_amount", orEmpty(r.field("payable_amount")));
        order.put("txn_id", orEmpty(r.field("transaction_id")));
        order.put("payment_by", orEmpty(r.field("payment_method")));
        order.put("payment_status", orEmpty(r.field("payment_status")));
        order.put("order_status", orEmpty(r.field("order_status")));
        order.put("created_date", now());
        order.put("updated_date", now());
        order.put("status", "1");
        data.orders.add(order);
        return success("Payment successful, your order is placed", null);
    }

    /** The user's paid courses or workshops, newest first, each with its buyer and item. */
    private Http.Reply purchases(Http.Request r, String type) {
        Map<String, String> user = user(r);
        if (user == null) {
            return failure("User not found", List.of());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, String> order : ownedBy(data.orders, "user_id", user.get("user_id"), "order_id")) {
            if (!type.equals(order.get("payment_type"))) {
                continue;
            }
            boolean course = type.equals("course");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(course ? "course_order_id" : "workshop_order_id", order.get("order_id"));
            row.put("user_id", order.get("user_id"));
            row.put(course ? "course_id" : "workshop_id", order.get("item_id"));
            row.put("order_no", order.get("order_no"));
            row.put("fullname", user.get("fullname"));
            row.put("email", user.get("email"));
            row.put("mobileno", user.get("mobileno"));
            for (String key : List.of("subtotal", "tax_perc", "tax_amount", "total_amount", "txn_id", "payment_by",
                    "payment_status", "order_status", "created_date", "updated_date", "status")) {
                row.put(key, order.get(key));
            }
            Map<String, String> item = course ? find(data.courses, "course_id", order.get("item_id"))
                    : find(data.workshops, "workshop_id", order.get("item_id"));
            row.put("workshop", item == null ? Collections.emptyMap() : new LinkedHashMap<>(item));
            rows.add(row);
        }
        return page(r, rows);
    }
}
