// Stand-in for the attendance app's own backend server: a small working replacement of the
// HTTPS REST service behind login, event registration and passes, the place tree, shakas,
// users, attendance entry, the daily questions and the mailed reports (mail goes to outbox/).
package stubs;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

public final class AttendanceServer {
    private static final String[] LEVELS = {"pranth", "vibhaga", "bhag", "nagara", "upanagara", "vasathi", "grama", "upavasathi"};
    private static final String[] COUNTS = {"tarun", "balaka", "sishu", "total", "mane", "vyakthi"};
    private static final String[] TEXTS = {"pravasiDetails", "pravasiDetails1", "pravasiDetails2", "additionalActivity", "additionalActivity1"};
    private static final String[] REG = {"name", "date", "mobileNo", "vidhanasabhaKshetra", "booth", "category", "otherKaryakarta", "additionalInfo"};
    private static final String[] USER = {"firstName", "lastName", "email", "mobileNo", "gender", "city", "userRole"};
    private static final String[] PREFIXED = {"/editShaka/", "/findShaka/", "/getUser/", "/user/updateUser/", "/users/delete/"};

    static { System.setProperty("java.awt.headless", "true"); }

    /** The data file's shape; also the live state. */
    static final class State {
        List<Map<String, String>> users = new ArrayList<>();
        List<List<String>> places = new ArrayList<>();
        Map<String, List<String>> shakas = new LinkedHashMap<>();
        List<Kshetra> vidhanasabhaKshetras = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
        List<String> scanned = new ArrayList<>(), pravasiKaryakartas = new ArrayList<>(), additionalActivities = new ArrayList<>();
        List<Map<String, String>> registrations = new ArrayList<>(), attendance = new ArrayList<>();
        Map<String, String> answers = new LinkedHashMap<>();
    }

    static final class Kshetra { String name; List<Booth> booths = new ArrayList<>(); }

    static final class Booth {
        String boothNo, pollingStationName, nagara, bhag, vasatiName, vasatiNo;
        List<String> uttaraBasathis = new ArrayList<>(), dakshinaBasathis = new ArrayList<>();
    }

    static final class Question { String description, option_1_desc, option_2_desc, option_3_desc, option_4_desc; int right; }

    private final Path dataFile, outbox;
    private final Http.Running running;
    private State st;
    private int mails;

    private AttendanceServer(Path dataFile, Path outboxDir) throws Exception {
        this.dataFile = dataFile;
        outbox = Files.createDirectories(outboxDir);
        reset();
        running = Http.start(dataFile.toAbsolutePath().getParent().resolve("server.p12"), this::handle);
    }

    public static AttendanceServer start(Path dataFile, Path outboxDir) throws Exception {
        return new AttendanceServer(dataFile, outboxDir);
    }

    public String url() { return "https://127.0.0.1:" + running.port() + "/"; }

    public Path outbox() { return outbox; }

    public void stop() { running.stop(); }

    /** Back to the data file's state, with an empty outbox (only this server's mail files go). */
    public synchronized void reset() {
        try {
            st = Http.GSON.fromJson(Files.readString(dataFile), State.class);
            try (Stream<Path> s = Files.list(outbox)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    if (f.getFileName().toString().matches("\\d+-[a-z]+\\.txt")) Files.delete(f);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        mails = 0;
    }

    // ---- routing ----

    private synchronized Map<String, Object> handle(String method, String rawPath, Map<String, String> q) {
        String path = rawPath, arg = "";
        for (String p : PREFIXED) {
            if (rawPath.startsWith(p)) { path = p; arg = Http.decodePath(rawPath.substring(p.length())); break; }
        }
        int level = Arrays.asList(LEVELS).indexOf(path.substring(1));
        if (level >= 0 && method.equals("GET")) return placeList(level, q);
        switch (method + " " + path) {
            case "POST /user/login": return login(q);
            case "PUT /user/changePassword": return changePassword(q);
            case "POST /registerUser": return register(q);
            case "GET /getUsersQRCode": return pass(q);
            case "GET /checkUsersAttendance": return eventAttendance(q);
            case "GET /VidhanasabhaKshetra": return kshetras();
            case "GET /boothsDetail": return booths(q);
            case "GET /getBhagNagaraVasati": return boothPlace(q);
            case "GET /uttaraBasathis": return basathis(q, true);
            case "GET /dakshinaBasathis": return basathis(q, false);
            case "GET /findAllShaka": return Http.map("status", "success", "Shaka", new ArrayList<>(st.shakas.keySet()));
            case "POST /addShaka": return addShaka(q);
            case "GET /findShaka/": return findShaka(arg);
            case "PUT /editShaka/": return editShaka(arg, q);
            case "POST /user/addUser": return addUser(q);
            case "GET /getUser/": return getUser(arg);
            case "PUT /user/updateUser/": return updateUser(arg, q);
            case "DELETE /users/delete/": return deleteUser(arg);
            case "POST /attendance": return saveAttendance(q);
            case "GET /getAttendance": return getAttendance(q);
            case "GET /getPravasikaryakarta": return Http.map("status", "success", "pravasikaryakarta", st.pravasiKaryakartas);
            case "GET /getAdditionalActivity": return Http.map("status", "success", "additionalActivity", st.additionalActivities);
            case "GET /student/getQuestion": return question(q);
            case "POST /student/saveAnswer": return saveAnswer(q);
            case "GET /student/getScores": return scores(q);
            case "GET /getReport": return registrationReport(q);
            case "GET /generateReportForNagar": return attendanceReport(q, true);
            case "GET /generateReportForShaka": return attendanceReport(q, false);
            default: return null;
        }
    }

    private static String p(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null ? "" : v.trim();
    }

    private static String nz(String v) { return v == null ? "" : v; }

    private static Map<String, Object> fail(String msg) { return Http.map("status", "failure", "errormsg", msg); }

    private static Map<String, Object> ok(String msg) { return Http.map("status", "success", "successmsg", msg); }

    private static boolean isDate(String d) { return d.matches("\\d{8}"); }

    private static int num(String v) {
        try { return Integer.parseInt(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    // ---- users ----

    private Map<String, String> userByMobile(String mobile) {
        return st.users.stream().filter(u -> u.get("mobileNo").equals(mobile)).findFirst().orElse(null);
    }

    private Map<String, String> userById(String id) {
        return st.users.stream().filter(u -> u.get("userId").equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> login(Map<String, String> q) {
        Map<String, String> u = userByMobile(p(q, "mobileNo"));
        if (u == null || !u.get("password").equals(q.get("password"))) {
            return fail("Invalid mobile number or password");
        }
        return Http.map("status", "success", "userRole", u.get("userRole"), "userId", u.get("userId"),
                "shaka", nz(u.get("shaka")), "userName", (nz(u.get("firstName")) + " " + nz(u.get("lastName"))).trim());
    }

    private Map<String, Object> changePassword(Map<String, String> q) {
        Map<String, String> u = userByMobile(p(q, "phoneNo"));
        if (u == null || !u.get("password").equals(q.get("oldpassword"))) return fail("Old password is incorrect");
        if (p(q, "newPassword").isEmpty()) return fail("New password is required");
        u.put("password", q.get("newPassword"));
        return ok("Password changed successfully");
    }

    private Map<String, Object> addUser(Map<String, String> q) {
        for (String k : new String[] {"firstName", "mobileNo", "password", "userRole"}) {
            if (p(q, k).isEmpty()) return fail(k + " is required");
        }
        if (userByMobile(p(q, "mobileNo")) != null) return fail("A user with this mobile number already exists");
        Map<String, String> u = new LinkedHashMap<>();
        int id = st.users.stream().mapToInt(x -> num(x.get("userId"))).max().orElse(1000) + 1;
        u.put("userId", String.valueOf(id));
        for (String k : USER) u.put(k, p(q, k));
        u.put("password", q.get("password"));
        u.put("shaka", p(q, "sakha"));
        st.users.add(u);
        return ok("User added successfully");
    }

    private Map<String, Object> getUser(String mobile) {
        Map<String, String> u = userByMobile(mobile);
        if (u == null) return fail("User not found");
        Map<String, Object> m = Http.map("status", "success");
        for (String k : USER) m.put(k, nz(u.get(k)));
        m.put("sakha", nz(u.get("shaka")));
        return m;
    }

    private Map<String, Object> updateUser(String mobile, Map<String, String> q) {
        Map<String, String> u = userByMobile(mobile);
        if (u == null) return fail("User not found");
        if (q.containsKey("firstName") && p(q, "firstName").isEmpty()) return fail("firstName is required");
        for (String k : USER) if (q.containsKey(k) && !k.equals("mobileNo")) u.put(k, p(q, k));
        if (q.containsKey("sakha")) u.put("shaka", p(q, "sakha"));
        if (!p(q, "password").isEmpty()) u.put("password", q.get("password"));
        return ok("User updated successfully");
    }

    private Map<String, Object> deleteUser(String mobile) {
        return st.users.removeIf(u -> u.get("mobileNo").equals(mobile.trim())) ? ok("User deleted successfully") : fail("User not found");
    }

    // ---- event registration and passes ----

    private Map<String, String> registration(String mobile) {
        return st.registrations.stream().filter(r -> r.get("mobileNo").equals(mobile)).findFirst().orElse(null);
    }

    private Map<String, Object> register(Map<String, String> q) {
        String name = p(q, "name"), mobile = p(q, "mobileNo");
        if (name.isEmpty() || mobile.isEmpty()) {
            return Http.map("status", "failure", "Failuremsg", "Name and mobile number are required.");
        }
        if (registration(mobile) != null) {
            return Http.map("status", "failure", "Failuremsg", "User is already registered for the event.");
        }
        Map<String, String> r = new LinkedHashMap<>();
        for (String k : REG) r.put(k, p(q, k));
        st.registrations.add(r);
        return Http.map("status", "success", "Successmsg", "Registered successfully", "name", name, "mobileno", mobile, "url", qr(mobile, name));
    }

    private Map<String, Object> pass(Map<String, String> q) {
        Map<String, String> r = registration(p(q, "mobileNO"));
        if (r == null) return Http.map("status", "failure", "failuremsg", "No pass found for this number");
        return Http.map("status", "success", "successmsg", "Pass found", "name", r.get("name"), "mobileno", r.get("mobileNo"),
                "url", qr(r.get("mobileNo"), r.get("name")));
    }

    private Map<String, Object> eventAttendance(Map<String, String> q) {
        Map<String, String> r = registration(p(q, "mobileNo"));
        if (r == null) return Http.map("status", "Failed", "attendance", "false", "Failed", "User is not registered");
        return Http.map("status", "success", "attendance", String.valueOf(st.scanned.contains(r.get("mobileNo"))),
                "name", r.get("name"), "jawabdari", nz(r.get("category")));
    }

    /** Base64 PNG of a QR code holding "mobile\nname". */
    private static String qr(String mobile, String name) {
        try {
            BitMatrix m = new QRCodeWriter().encode(mobile + "\n" + name, BarcodeFormat.QR_CODE, 240, 240,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 2));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- kshetras and booths ----

    private Map<String, Object> kshetras() {
        List<String> names = new ArrayList<>();
        for (Kshetra k : st.vidhanasabhaKshetras) names.add(k.name);
        return Http.map("Vidhanasabha Kshetra", names);
    }

    private Kshetra kshetra(String name) {
        return st.vidhanasabhaKshetras.stream().filter(k -> k.name.equals(name)).findFirst().orElse(null);
    }

    private Map<String, Object> booths(Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        Kshetra k = kshetra(p(q, "vidhanasabhaKshetra"));
        if (k != null) for (Booth b : k.booths) list.add(Http.map("boothNo", b.boothNo, "pollingStationName", b.pollingStationName));
        return Http.map("Booth Details", list);
    }

    private static Booth booth(List<Booth> in, Map<String, String> q) {
        return in.stream().filter(b -> b.pollingStationName.equals(p(q, "boothName")) && b.boothNo.equals(p(q, "boothNo")))
                .findFirst().orElse(null);
    }

    private Map<String, Object> boothPlace(Map<String, String> q) {
        Kshetra k = kshetra(p(q, "vidhanasabhaKshetra"));
        Booth b = k == null ? null : booth(k.booths, q);
        if (b == null) return fail("Booth not found");
        return Http.map("status", "success", "nagara", b.nagara, "bhag", b.bhag, "vasatiName", b.vasatiName, "vasatiNo", b.vasatiNo);
    }

    private Map<String, Object> basathis(Map<String, String> q, boolean uttara) {
        List<String> names = new ArrayList<>();
        for (Kshetra k : st.vidhanasabhaKshetras) {
            Booth b = booth(k.booths, q);
            if (b != null) { names.addAll(uttara ? b.uttaraBasathis : b.dakshinaBasathis); break; }
        }
        return Http.map(uttara ? "UttaraBasathis Details" : "DakshinaBasathis Details", names);
    }

    // ---- place tree and shakas ----

    private List<List<String>> allPaths() {
        List<List<String>> all = new ArrayList<>(st.places);
        all.addAll(st.shakas.values());
        return all;
    }

    private Map<String, Object> placeList(int level, Map<String, String> q) {
        String parent = level == 0 ? null : p(q, LEVELS[level - 1]);
        Set<String> names = new LinkedHashSet<>();
        for (List<String> path : allPaths()) if (level == 0 || path.get(level - 1).equals(parent)) names.add(path.get(level));
        String key = level == 0 ? "Pranth" : level == 3 ? "nagar" : LEVELS[level];
        return Http.map("status", "success", key, new ArrayList<>(names));
    }

    /** The 8 place names from the query, or null when one is missing. */
    private static List<String> pathFrom(Map<String, String> q) {
        List<String> path = new ArrayList<>();
        for (String l : LEVELS) {
            if (p(q, l).isEmpty()) return null;
            path.add(p(q, l));
        }
        return path;
    }

    private Map<String, Object> addShaka(Map<String, String> q) {
        List<String> path = pathFrom(q);
        String name = p(q, "shaka");
        if (path == null || name.isEmpty()) return fail("All place fields and the shaka name are required");
        if (st.shakas.containsKey(name)) return fail("Shaka already exists");
        st.shakas.put(name, path);
        st.places.add(path);
        return ok("Shaka added successfully");
    }

    private Map<String, Object> findShaka(String name) {
        List<String> path = st.shakas.get(name);
        if (path == null) return fail("Shaka not found");
        Map<String, Object> m = Http.map("status", "success", "shaka", name);
        for (int i = 0; i < LEVELS.length; i++) m.put(LEVELS[i], path.get(i));
        return m;
    }

    private Map<String, Object> editShaka(String old, Map<String, String> q) {
        String neu = p(q, "newShaka");
        List<String> path = pathFrom(q);
        if (!st.shakas.containsKey(old)) return fail("Shaka not found");
        if (path == null || neu.isEmpty()) return fail("All place fields and the shaka name are required");
        if (!neu.equals(old) && st.shakas.containsKey(neu)) return fail("Shaka already exists");
        Map<String, List<String>> renamed = new LinkedHashMap<>();
        st.shakas.forEach((k, v) -> renamed.put(k.equals(old) ? neu : k, k.equals(old) ? path : v));
        st.shakas = renamed;
        st.places.add(path);
        for (Map<String, String> u : st.users) if (old.equals(u.get("shaka"))) u.put("shaka", neu);
        for (Map<String, String> a : st.attendance) if (old.equals(a.get("shaka"))) a.put("shaka", neu);
        return ok("Shaka updated successfully");
    }

    // ---- shaka attendance ----

    private Map<String, String> record(String date, String shaka, String type) {
        return st.attendance.stream().filter(a -> a.get("date").equals(date) && a.get("shaka").equals(shaka)
                && a.get("activityType").equals(type)).findFirst().orElse(null);
    }

    private Map<String, Object> saveAttendance(Map<String, String> q) {
        String date = p(q, "date"), shaka = p(q, "shaka"), type = p(q, "activityType");
        if (!isDate(date)) return fail("Invalid date");
        if (!st.shakas.containsKey(shaka)) return fail("Shaka not found");
        if (type.isEmpty()) return fail("Activity type is required");
        Map<String, String> r = new LinkedHashMap<>();
        r.put("date", date);
        r.put("shaka", shaka);
        r.put("activityType", type);
        r.put("currUserId", p(q, "currUserId"));
        for (String k : COUNTS) r.put(k, p(q, k).isEmpty() ? "0" : p(q, k));
        for (String k : TEXTS) r.put(k, p(q, k));
        st.attendance.remove(record(date, shaka, type));
        st.attendance.add(r);
        return ok("Attendance saved successfully");
    }

    private Map<String, Object> getAttendance(Map<String, String> q) {
        Map<String, String> r = record(p(q, "date"), p(q, "shaka"), p(q, "activityType"));
        if (r == null) return fail("No attendance entered for this date");
        Map<String, Object> m = Http.map("status", "success");
        for (String k : COUNTS) m.put(k, r.get(k));
        for (String k : TEXTS) m.put(k, r.get(k));
        return m;
    }

    // ---- questions and scores ----

    private Map<String, Object> question(Map<String, String> q) {
        int n = st.questions.size(), no = num(p(q, "questionNo"));
        if (no < 1 || no > n) return Http.map("status", "failure", "answer", "", "totalQuestions", n);
        Question x = st.questions.get(no - 1);
        String answer = st.answers.getOrDefault(p(q, "userID") + "|" + p(q, "date") + "|" + no, "");
        return Http.map("status", "success", "answer", answer, "totalQuestions", n, "question", List.of(Http.map(
                "description", x.description, "option_1_desc", nz(x.option_1_desc), "option_2_desc", nz(x.option_2_desc),
                "option_3_desc", nz(x.option_3_desc), "option_4_desc", nz(x.option_4_desc))));
    }

    private Map<String, Object> saveAnswer(Map<String, String> q) {
        int no = num(p(q, "questionNo"));
        if (no < 1 || no > st.questions.size()) return fail("Invalid question number");
        if (!isDate(p(q, "date"))) return fail("Invalid date");
        if (p(q, "userID").isEmpty()) return fail("User is required");
        st.answers.put(p(q, "userID") + "|" + p(q, "date") + "|" + no, p(q, "optionNo"));
        return Http.map("status", "Success");
    }

    private Map<String, Object> scores(Map<String, String> q) {
        String upTo = p(q, "date"), prefix = p(q, "userID") + "|";
        if (!isDate(upTo)) return fail("Invalid date");
        Map<String, Integer> right = new TreeMap<>();
        st.answers.forEach((k, v) -> {
            if (!k.startsWith(prefix)) return;
            String[] parts = k.split("\\|");
            if (parts[1].compareTo(upTo) > 0) return;
            int no = num(parts[2]);
            boolean correct = no >= 1 && no <= st.questions.size() && st.questions.get(no - 1).right == num(v);
            right.merge(parts[1], correct ? 1 : 0, Integer::sum);
        });
        List<String> data = new ArrayList<>();
        right.forEach((d, r) -> data.add(d + "#" + r + "/" + st.questions.size()));
        return Http.map("status", "success", "data", data);
    }

    // ---- mailed reports ----

    private String reportProblem(Map<String, String> q) {
        if (!p(q, "emailId").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "Invalid email address";
        if (userById(p(q, "currUserId")) == null) return "Unknown user";
        return null;
    }

    private Map<String, Object> mail(String to, String kind, String subject, List<String> lines) {
        String text = "To: " + to + "\nSubject: " + subject + "\n\n" + String.join("\n", lines) + "\n";
        try {
            Files.writeString(outbox.resolve(++mails + "-" + kind + ".txt"), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ok("Report sent to " + to);
    }

    private Map<String, Object> registrationReport(Map<String, String> q) {
        String problem = reportProblem(q);
        if (problem != null) return fail(problem);
        List<String> lines = new ArrayList<>();
        lines.add("Name | Mobile | Date of birth | Vidhanasabha Kshetra | Booth | Category | Other karyakarta | Additional info");
        for (Map<String, String> r : st.registrations) {
            List<String> cells = new ArrayList<>();
            for (String k : REG) if (!k.equals("name") && !k.equals("mobileNo")) cells.add(nz(r.get(k)));
            lines.add(r.get("name") + " | " + r.get("mobileNo") + " | " + String.join(" | ", cells));
        }
        lines.add("Total registrations: " + st.registrations.size());
        return mail(p(q, "emailId"), "registrations", "Registration report (" + st.registrations.size() + " registrations)", lines);
    }

    private Map<String, Object> attendanceReport(Map<String, String> q, boolean byNagara) {
        String problem = reportProblem(q);
        if (problem != null) return fail(problem);
        String from = p(q, "fromDate"), to = p(q, "toDate"), type = p(q, "activityType");
        if (!isDate(from) || !isDate(to)) return fail("Invalid date");
        if (from.compareTo(to) > 0) return fail("From date is after to date");
        String target = p(q, byNagara ? "nagaraName" : "shakaName");
        Predicate<String> shakaOk;
        if (byNagara) {
            if (allPaths().stream().noneMatch(path -> path.get(3).equals(target))) return fail("Nagara not found");
            shakaOk = s -> st.shakas.containsKey(s) && st.shakas.get(s).get(3).equals(target);
        } else {
            if (!st.shakas.containsKey(target)) return fail("Shaka not found");
            shakaOk = target::equals;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> a : st.attendance) {
            if (shakaOk.test(a.get("shaka")) && a.get("date").compareTo(from) >= 0 && a.get("date").compareTo(to) <= 0
                    && (type.isEmpty() || type.equals(a.get("activityType")))) rows.add(a);
        }
        rows.sort(Comparator.comparing((Map<String, String> a) -> a.get("date")).thenComparing(a -> a.get("shaka")));
        List<String> lines = new ArrayList<>();
        lines.add("Date | Shaka | Activity | " + String.join(" | ", COUNTS) + " | Pravasi karyakartas | Additional activities");
        int[] sums = new int[COUNTS.length];
        for (Map<String, String> a : rows) {
            StringBuilder line = new StringBuilder(a.get("date") + " | " + a.get("shaka") + " | " + a.get("activityType"));
            for (int i = 0; i < COUNTS.length; i++) {
                line.append(" | ").append(a.get(COUNTS[i]));
                sums[i] += num(a.get(COUNTS[i]));
            }
            line.append(" | ").append(joined(a, 0, 3)).append(" | ").append(joined(a, 3, 5));
            lines.add(line.toString());
        }
        StringBuilder total = new StringBuilder("Totals: " + rows.size() + " records");
        for (int i = 0; i < COUNTS.length; i++) total.append(", ").append(COUNTS[i]).append(' ').append(sums[i]);
        lines.add(total.toString());
        String subject = "Attendance report for " + (byNagara ? "nagara " : "shaka ") + target
                + (type.isEmpty() ? "" : " (" + type + ")") + ", " + from + " to " + to;
        return mail(p(q, "emailId"), byNagara ? "nagara" : "shaka", subject, lines);
    }

    private static String joined(Map<String, String> a, int from, int to) {
        List<String> parts = new ArrayList<>();
        for (int i = from; i < to; i++) if (!nz(a.get(TEXTS[i])).isEmpty()) parts.add(a.get(TEXTS[i]));
        return String.join(", ", parts);
    }
}
