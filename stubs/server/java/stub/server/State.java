// Stand-in for the app's server, for tests and local runs: the in-memory state, loaded from seed.json.
package stub.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the stand-in knows. Handlers change it while holding its monitor; tests may read it
 * (and change it) between requests, e.g. {@code state.codes.get(phone)} for the sign-in code.
 * Field names map to the seed's snake_case keys.
 */
public final class State {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A 1x1 PNG used for every image the seed names but does not carry. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    public static final class Settings {
        public String minVersion = "0", latestVersion = "0", termsPath = "/terms";
        public String pusherKey = "key", pusherSecret = "secret";
        public int commissionPercent = 10, specialTarget = 5;
        public long workerPrice = 0, checkoutMin = 0, checkoutMax = Long.MAX_VALUE;
        public String specialName = "";
    }
    public static final class Item { public int id; public String name; public String nameFa; }
    public static final class Title { public int id; public String title; }
    public static final class City { public int id; public String name; }
    public static final class Province { public int id; public String name; public List<City> cities = new ArrayList<>(); }

    /** A signed-in user; {@code id} (the driver id) stays null until driver/driver registers the profile. */
    public static final class Driver {
        public Integer id;
        public int userId;
        public String phone, password, status;          // status: pending / accept / reject
        public String firstName, lastName, address, nationalCode, zip, email, carColor, type, userType = "driver";
        public Integer age, carrierId, workerTypeId, provinceId, cityId, townId;
        public List<Integer> orderTypeIds = new ArrayList<>();
        @SerializedName("pelak_number_1") public Integer pelak1;
        @SerializedName("pelak_number_2") public Integer pelak2;
        @SerializedName("pelak_number_3") public String pelak3;
        @SerializedName("pelak_number_4") public Integer pelak4;
        public String shebaNumber, avatar, registrationId, deviceId;
        public long credit;
        public int activityStatus = 1;
        public Map<String, String> documents = new LinkedHashMap<>();   // part name -> stored file name
    }
    public static final class Address { public String description; @SerializedName("address_brief") public String addressBrief; public double lat; @SerializedName("long") public double lng; }
    public static final class HeavyThing { public int id; public String name; public long price; public int count = 1; }
    public static final class Order {
        public int id, userId, carrierId, status = 1;
        public Integer driverId;
        public String customerName, movingTime, startTime, endTime, createdAt;
        public long price, discount;
        public int movingWorkers, techWorkers, packingWorkers, hasWorkers, originFloor, destFloor, originWalking, destWalking;
        public int asansorOrigin, asansorDest, stopInway;
        public String receiverPhone, receiverName, userDescription, specialOrder, signature, selectedCarrierId;
        public Double userRate;
        public Address originAddress, destAddress;
        public List<HeavyThing> heavyThings = new ArrayList<>();
        public Map<String, String> times = new LinkedHashMap<>();          // from driverLocation/orderTimeTracker
        public List<Map<String, String>> statusLog = new ArrayList<>();    // every status change with lat/long
        public List<String> selectedWorkers = new ArrayList<>();
        public int editSmsCount;
    }
    public static final class Worker { public int id, userId, driverId; public String firstName, lastName, nationalCode, profilePic; }
    public static final class Message {
        public int id, recordId, userId, seen;
        public String title, body, imageUrl, notifType, carriersIds, createdAt;
    }
    public static final class Notification { public Integer userId; public String title, body, createdAt; }
    public static final class Question { public int id; public String title; public List<Integer> rates = new ArrayList<>(); }
    public static final class Answer { public int userId, question; public Object answer; public String at; }
    public static final class Comment { public int orderId, userId; public String comment, userRate, userDimension, at; }
    public static final class Gateway { public String slug, logo, name, description; @SerializedName("default") public boolean isDefault; }
    public static final class Transaction {
        public int id, userId, deposit, status = 1, transactionType;
        public long amount;
        public String description, createdAt;
        public Integer orderId;
    }
    /** A bank payment request; nothing is ever paid, so {@code state} stays "unpaid". */
    public static final class Payment {
        public String token, gateway, type, userType, createdAt, state = "unpaid";
        public int userId, pageViews;
        public long amount;
    }
    /** Price suggestions, wrong-bill reports and cancellations (kind tells which). */
    public static final class Report { public String kind, orderId, value, text, at; public int userId; }
    public static final class Upload {
        public String name, field, fileName, contentType;
        public int size;
        public transient byte[] bytes;
    }

    public Settings settings = new Settings();
    public List<Item> carriers = new ArrayList<>(), workerTypes = new ArrayList<>(), orderTypes = new ArrayList<>();
    public List<Title> cancelTitles = new ArrayList<>();
    public List<Province> provinces = new ArrayList<>();
    public List<Driver> drivers = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Worker> workers = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Notification> notifications = new ArrayList<>();
    public List<Question> surveyQuestions = new ArrayList<>();
    public List<Answer> surveyAnswers = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Gateway> gateways = new ArrayList<>();
    public List<Transaction> transactions = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    public List<Report> reports = new ArrayList<>();
    /** phone -> sign-in code issued by request_code and not used yet. */
    public Map<String, String> codes = new HashMap<>();
    /** bearer token -> user id. */
    public Map<String, Integer> tokens = new HashMap<>();
    /** stored uploads by name, served under /storage/app/img/NAME and /storage/img/NAME. */
    public Map<String, Upload> files = new LinkedHashMap<>();

    public State() {}

    static State load(String seedJson) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        State s = gson.fromJson(seedJson, State.class);
        s.afterLoad();
        return s;
    }

    private void afterLoad() {
        for (Order o : orders) {
            o.movingTime = time(o.movingTime); o.startTime = time(o.startTime);
            o.endTime = time(o.endTime); o.createdAt = time(o.createdAt);
            placeholder(o.signature);
        }
        for (Message m : messages) { m.createdAt = time(m.createdAt); placeholder(name(m.imageUrl)); }
        for (Notification n : notifications) n.createdAt = time(n.createdAt);
        for (Answer a : surveyAnswers) a.at = time(a.at);
        for (Transaction t : transactions) t.createdAt = time(t.createdAt);
        for (Driver d : drivers) { placeholder(d.avatar); d.documents.values().forEach(this::placeholder); }
        for (Worker w : workers) placeholder(w.profilePic);
        for (Gateway g : gateways) placeholder(name(g.logo));
    }

    private static String name(String path) { return path == null ? null : path.substring(path.lastIndexOf('/') + 1); }

    private void placeholder(String name) {
        if (name == null || files.containsKey(name)) return;
        Upload u = new Upload();
        u.name = name; u.field = "seed"; u.fileName = name; u.contentType = "image/png"; u.bytes = PNG; u.size = PNG.length;
        files.put(name, u);
    }

    private static final Pattern REL = Pattern.compile("(now|today|tomorrow|[+-]\\d+d)(?: (\\d\\d:\\d\\d:\\d\\d))?");

    /** Resolves the seed's relative times ("today 10:00:00", "+2d 08:00:00", "now"); other text is kept. */
    static String time(String v) {
        if (v == null) return null;
        Matcher m = REL.matcher(v.trim());
        if (!m.matches()) return v;
        if (m.group(1).equals("now")) return now();
        long days = m.group(1).equals("today") ? 0 : m.group(1).equals("tomorrow") ? 1 : Long.parseLong(m.group(1).replace("d", "").replace("+", ""));
        LocalTime t = m.group(2) == null ? LocalTime.now().withNano(0) : LocalTime.parse(m.group(2));
        return LocalDateTime.of(LocalDate.now().plusDays(days), t).format(TIME);
    }

    public static String now() { return LocalDateTime.now().withNano(0).format(TIME); }

    // ---- look-ups used by the handlers and handy for tests ----

    public Driver userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }
    public Driver user(int userId) { return drivers.stream().filter(d -> d.userId == userId).findFirst().orElse(null); }
    public Driver userByPhone(String phone) { return drivers.stream().filter(d -> phone.equals(d.phone)).findFirst().orElse(null); }
    public Driver driver(int id) { return drivers.stream().filter(d -> d.id != null && d.id == id).findFirst().orElse(null); }
    public Order order(int id) { return orders.stream().filter(o -> o.id == id).findFirst().orElse(null); }
    public Item carrier(Integer id) { return find(carriers, id); }
    public Item workerType(Integer id) { return find(workerTypes, id); }
    public Item orderType(Integer id) { return find(orderTypes, id); }
    public Province province(Integer id) { return id == null ? null : provinces.stream().filter(p -> p.id == id).findFirst().orElse(null); }
    public City city(Integer id) {
        if (id == null) return null;
        for (Province p : provinces) for (City c : p.cities) if (c.id == id) return c;
        return null;
    }
    private static Item find(List<Item> list, Integer id) { return id == null ? null : list.stream().filter(i -> i.id == id).findFirst().orElse(null); }

    /** Issues a bearer token for a user, as send_verification_code does (tests may use it to skip the sign-in). */
    public synchronized String issueToken(int userId) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
        tokens.put(token, userId);
        return token;
    }

    /** The fee an order costs the driver who accepts it. */
    public long commission(Order o) { return o.price * settings.commissionPercent / 100; }

    /** Average customer rating of the driver's finished orders (5 when none is rated yet). */
    public double rating(Driver d) {
        return orders.stream().filter(o -> d.id != null && d.id.equals(o.driverId) && o.userRate != null)
                .mapToDouble(o -> o.userRate).average().orElse(5.0);
    }

    static <T> int nextId(List<T> list, ToIntFunction<T> id, int first) {
        return Math.max(first, list.stream().mapToInt(id).max().orElse(first - 1) + 1);
    }

    Upload store(StubRequest.FilePart p, String prefix) {
        String ext = p.fileName != null && p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".bin";
        Upload u = new Upload();
        u.name = prefix + "-" + (files.size() + 1) + ext.replaceAll("[^.A-Za-z0-9]", "");
        u.field = p.field; u.fileName = p.fileName; u.contentType = p.contentType; u.size = p.size; u.bytes = p.bytes;
        files.put(u.name, u);
        return u;
    }
}
