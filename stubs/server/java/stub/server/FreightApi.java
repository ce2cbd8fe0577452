// Stand-in for the app's server, for tests and local runs: the endpoints of host H2 (ApiService, Retrofit + Gson models).
package stub.server;

import stub.server.State.Driver;
import stub.server.State.Order;
import stub.server.StubServer.Call;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.server.StubServer.Access.DRIVER;
import static stub.server.StubServer.Access.OPEN;
import static stub.server.StubServer.Access.USER;
import static stub.server.StubServer.o;
import static stub.server.StubServer.ok;

/**
 * H2 answers, shaped like the Gson models under models/*. Retrofit's LiveData callers only see
 * HTTP 200 bodies, so results the app branches on (Sheba.response, MessageStruct.status, a wrong
 * sign-in code) come back as HTTP 200 with the code inside the body.
 */
final class FreightApi {
    private FreightApi() {}

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] DOCUMENTS = {"license_front", "license_back", "id_card_front", "id_card_back", "car_id_front", "car_id_back"};
    static final Map<Integer, String> STATUS_NAMES = Map.of(1, "new", 2, "accepted", 3, "on the way", 4, "loading",
            9, "loaded", 10, "unloading", 5, "finished");

    static void register(StubServer s) {
        s.route("POST", "/api/general/request_code", OPEN, FreightApi::requestCode);
        s.route("POST", "/api/general/send_verification_code", OPEN, FreightApi::verifyCode);
        s.route("GET", "/api/driver/profile", USER, c -> ok("", "data", driver(c, c.me)));
        s.route("POST", "/api/driver/driver", USER, FreightApi::register);
        s.route("POST", "/api/driver/update", DRIVER, c -> {
            apply(c, c.me);
            return ok("Profile updated.", "data", driver(c, c.me));
        });
        s.route("POST", "/api/general/profile_image", USER, c -> {
            c.me.avatar = c.st.store(c.needFile("image"), "avatar-" + c.me.userId).name;
            return ok("Profile picture saved.", "data", o("profile_pic", c.fileUrl(c.me.avatar)));
        });
        s.route("GET", "/api/general/get_states", OPEN, c -> ok("", "data",
                c.st.provinces.stream().map(p -> o("id", p.id, "name", p.name, "status", true)).toList()));
        s.route("GET", "/api/general/get_cities", OPEN, c -> {
            State.Province p = c.st.province(c.needInt("province_id"));
            if (p == null) throw new Fail(404, "Province " + c.opt("province_id") + " not found.");
            return ok("", "data", p.cities.stream().map(x -> o("id", x.id, "name", x.name, "status", true,
                    "state", o("id", p.id, "name", p.name, "status", true))).toList());
        });
        s.route("POST", "/api/set_wrong_bill_cause", DRIVER, c -> {
            Order o = MoversApi.mine(c, c.need("order_id"));
            report(c, "wrong_bill", o, String.valueOf(c.needLong("new_amount")), c.opt("comment"));
            return messageResponse("Your report on the price of order " + o.id + " was received.");
        });
        s.route("POST", "/api/set_order_price_suggestion", DRIVER, c -> {
            Order o = MoversApi.find(c, c.need("order_id"));
            if (o.driverId != null && !o.driverId.equals(c.me.id)) throw new Fail(403, "Order " + o.id + " is not assigned to you.");
            report(c, "price_suggestion", o, String.valueOf(c.needLong("suggestion_price")), c.opt("description"));
            return messageResponse("Your price suggestion for order " + o.id + " was received.");
        });
        s.route("GET", "/api/get_driver_Mesg", USER, FreightApi::messages);
        s.route("GET", "/api/get_driver_Mesg/{id}", USER, FreightApi::readMessage);
        s.route("POST", "/api/my-activity", DRIVER, FreightApi::activity);
        s.route("GET", "/api/get_all_cancel_titles_api", USER, c -> Reply.json(200,
                c.st.cancelTitles.stream().map(t -> o("id", t.id, "title", t.title)).toList()));
        s.route("POST", "/api/set_cancel_titles_api", DRIVER, FreightApi::cancel);
        s.route("POST", "/api/checkout_driver", DRIVER, FreightApi::checkout);
        s.route("GET", "/api/get_all_payment_by_id/{page}", DRIVER, FreightApi::report);
        s.route("POST", "/api/set_sheba_number", USER, c -> {
            String v = c.need("sheba_number").replace(" ", "").toUpperCase(Locale.ROOT);
            if (!v.matches("(IR)?\\d{24}")) return Reply.json(200, o("response", "400", "message", "The Sheba number must be IR followed by 24 digits."));
            c.me.shebaNumber = v.startsWith("IR") ? v : "IR" + v;
            return Reply.json(200, o("response", "200", "message", "Sheba number " + c.me.shebaNumber + " saved."));
        });
        s.route("GET", "/api/v2/bill/{id}", DRIVER, c -> Reply.json(200, o("status", 200, "message", "", "data", invoice(c, visible(c, c.param(0))))));
    }

    private static Reply messageResponse(String message) { return Reply.json(200, o("status", "200", "message", message)); }

    /** An order the driver may look at: still open to everyone, or assigned to them. */
    static Order visible(Call c, String id) {
        Order o = MoversApi.find(c, id);
        if (o.driverId != null && !o.driverId.equals(c.me.id)) throw new Fail(403, "Order " + o.id + " is not assigned to you.");
        return o;
    }

    /** What the driver earned: the price of every order they finished. */
    static long income(Call c) {
        return c.st.orders.stream().filter(o -> c.me.id.equals(o.driverId) && o.status == 5).mapToLong(o -> o.price).sum();
    }

    private static Reply requestCode(Call c) {
        String phone = c.need("mobile");
        if (!phone.matches("09\\d{9}")) throw new Fail(422, "The mobile must be 11 digits starting with 09.");
        Driver u = c.st.userByPhone(phone);
        if (u == null) {
            u = new Driver();
            u.userId = State.nextId(c.st.drivers, d -> d.userId, 101);
            u.phone = phone;
            u.status = null;
            c.st.drivers.add(u);
        }
        String code = String.format("%05d", RANDOM.nextInt(100000));
        c.st.codes.put(phone, code);
        System.out.println("[stub server] sign-in code for " + phone + ": " + code);   // stands in for the SMS
        return ok("A verification code was sent to " + phone + ".");
    }

    private static Reply verifyCode(Call c) {
        String phone = c.need("mobile"), code = c.need("code");
        String expected = c.st.codes.get(phone);
        if (expected == null) return Reply.json(200, o("status", "422", "message", "No code was requested for " + phone + "."));
        if (!expected.equals(code)) return Reply.json(200, o("status", "422", "message", "The verification code is wrong."));
        c.st.codes.remove(phone);
        Driver u = c.st.userByPhone(phone);
        String token = c.st.issueToken(u.userId);
        return ok("Signed in.", "data", o("token", token, "user_id", u.userId, "driver_id", u.id));
    }

    /** models.Driver as Gson reads it (state and city are names; pelak 3 is a string). */
    static Map<String, Object> driver(Call c, Driver d) {
        if (d.id == null) return o("id", null, "user_id", d.userId, "phone", d.phone, "driver_status", null);
        State st = c.st;
        State.Item carrier = st.carrier(d.carrierId), wt = st.workerType(d.workerTypeId);
        State.Province p = st.province(d.provinceId);
        State.City city = st.city(d.cityId), town = st.city(d.townId);
        Map<String, Object> m = o("id", d.id, "user_id", d.userId, "first_name", d.firstName, "last_name", d.lastName,
                "address", d.address, "phone", d.phone, "national_code", d.nationalCode, "zip", d.zip,
                "carrier", carrier == null ? null : o("id", carrier.id, "name", carrier.name, "status", true),
                "worker_type", wt == null ? null : o("id", wt.id, "name", wt.name, "nameFa", wt.nameFa, "status", true),
                "order_types", d.orderTypeIds.stream().map(st::orderType).filter(x -> x != null)
                        .map(x -> o("id", x.id, "name", x.name, "status", true)).toList());
        for (String doc : DOCUMENTS) m.put(doc, c.fileUrl(d.documents.get(doc)));
        m.putAll(o("profile_pic", c.fileUrl(d.avatar), "email", d.email, "age", d.age, "sheba_number", d.shebaNumber,
                "car_color", d.carColor, "type", d.type, "user_type", d.userType,
                "trips_count", st.orders.stream().filter(x -> d.id.equals(x.driverId)).count(),
                "done_trips_count", st.orders.stream().filter(x -> d.id.equals(x.driverId) && x.status == 5).count(),
                "score", (int) Math.round(st.rating(d)), "balance", d.credit,
                "state", p == null ? null : p.name, "city", city == null ? null : city.name, "town", town == null ? null : town.name,
                "driver_status", d.status, "pelak_number_1", d.pelak1, "pelak_number_2", d.pelak2,
                "pelak_number_3", d.pelak3, "pelak_number_4", d.pelak4, "activity_status", d.activityStatus));
        return m;
    }

    private static Reply register(Call c) {
        if (c.me.id != null) throw new Fail(409, "A driver profile is already registered; use driver/update.");
        c.need("first_name"); c.need("last_name");
        if (!c.need("national_code").matches("\\d{10}")) throw new Fail(422, "The national_code must be 10 digits.");
        apply(c, c.me);
        c.me.id = State.nextId(c.st.drivers, d -> d.id == null ? 0 : d.id, 1);
        c.me.status = "pending";
        return ok("Driver registered; waiting for approval.", "data", driver(c, c.me));
    }

    /** Copies the multipart parts of driver/driver and driver/update onto the driver. */
    private static void apply(Call c, Driver d) {
        String phone = c.opt("phone");
        if (phone != null) {
            if (!phone.matches("09\\d{9}")) throw new Fail(422, "The phone must be 11 digits starting with 09.");
            if (c.st.drivers.stream().anyMatch(x -> x != d && phone.equals(x.phone))) throw new Fail(422, "The mobile already exists.");
        }
        String code = c.opt("national_code");
        if (code != null && !code.matches("\\d{10}")) throw new Fail(422, "The national_code must be 10 digits.");
        Integer state = num(c, "state"), city = num(c, "city"), town = num(c, "town"), carrier = num(c, "carrier"), wt = num(c, "worker_type");
        if (state != null && c.st.province(state) == null) throw new Fail(422, "Unknown state " + state + ".");
        for (Integer x : new Integer[]{city, town})
            if (x != null && (c.st.city(x) == null || (state != null && c.st.province(state).cities.stream().noneMatch(y -> y.id == x))))
                throw new Fail(422, state == null ? "Unknown city " + x + "." : "City " + x + " is not in state " + state + ".");
        if (carrier != null && c.st.carrier(carrier) == null) throw new Fail(422, "Unknown carrier " + carrier + ".");
        if (wt != null && c.st.workerType(wt) == null) throw new Fail(422, "Unknown worker_type " + wt + ".");
        List<Integer> types = new ArrayList<>();
        for (String t : c.req.fieldValues("type_of_order[]")) {
            Integer id = parse(t, "type_of_order[]");
            if (c.st.orderType(id) == null) throw new Fail(422, "Unknown type_of_order " + t + ".");
            types.add(id);
        }
        Integer p1 = num(c, "pelak_number_1"), p2 = num(c, "pelak_number_2"), p4 = num(c, "pelak_number_4");
        if (c.opt("first_name") != null) d.firstName = c.opt("first_name");
        if (c.opt("last_name") != null) d.lastName = c.opt("last_name");
        if (c.opt("address") != null) d.address = c.opt("address");
        if (c.opt("zip") != null) d.zip = c.opt("zip");
        if (c.opt("email") != null) d.email = c.opt("email");
        if (c.opt("car_color") != null) d.carColor = c.opt("car_color");
        if (phone != null) d.phone = phone;
        if (code != null) d.nationalCode = code;
        if (state != null) d.provinceId = state;
        if (city != null) d.cityId = city;
        if (town != null) d.townId = town;
        if (carrier != null) d.carrierId = carrier;
        if (wt != null) d.workerTypeId = wt;
        if (!types.isEmpty()) d.orderTypeIds = types;
        if (p1 != null) d.pelak1 = p1;
        if (p2 != null) d.pelak2 = p2;
        if (c.opt("pelak_number_3") != null) d.pelak3 = c.opt("pelak_number_3");
        if (p4 != null) d.pelak4 = p4;
        for (String doc : DOCUMENTS) {
            StubRequest.FilePart f = c.req.file(doc);
            if (f != null) d.documents.put(doc, c.st.store(f, "doc-" + d.userId + "-" + doc).name);
        }
    }

    private static Integer num(Call c, String name) { String v = c.opt(name); return v == null ? null : parse(v, name); }

    private static Integer parse(String v, String name) {
        try { return Integer.valueOf(v.trim()); } catch (NumberFormatException e) { throw new Fail(422, "The " + name + " must be a number."); }
    }

    private static void report(Call c, String kind, Order o, String value, String text) {
        State.Report r = new State.Report();
        r.kind = kind; r.orderId = String.valueOf(o.id); r.userId = c.me.userId; r.value = value; r.text = text; r.at = State.now();
        c.st.reports.add(r);
    }

    private static Reply messages(Call c) {
        List<Object> rows = new ArrayList<>();
        c.st.messages.stream().filter(m -> m.userId == c.me.userId).sorted(Comparator.comparing((State.Message m) -> m.createdAt).reversed())
                .forEach(m -> rows.add(o("id", m.recordId, "carrier_user_id", m.userId, "message_drivers_id", m.id, "seen", m.seen, "sent", 1,
                        "created_at", m.createdAt, "updated_at", m.createdAt, "message_drivers", message(c, m))));
        return ok("", "data", rows);
    }

    private static Map<String, Object> message(Call c, State.Message m) {
        return o("id", m.id, "user_id", m.userId, "title", m.title, "body", m.body,
                "image_url", m.imageUrl != null && m.imageUrl.startsWith("/") ? c.base + m.imageUrl : m.imageUrl,
                "notif_type", m.notifType, "carriers_ids", m.carriersIds, "seen", m.seen, "created_at", m.createdAt, "updated_at", m.createdAt);
    }

    private static Reply readMessage(Call c) {
        State.Message m = c.st.messages.stream().filter(x -> String.valueOf(x.id).equals(c.param(0)) && x.userId == c.me.userId)
                .findFirst().orElseThrow(() -> new Fail(404, "Message " + c.param(0) + " not found."));
        m.seen = 1;
        return ok("", "data", List.of(message(c, m)));
    }

    private static Reply activity(Call c) {
        LocalDate today = LocalDate.now();
        List<List<Object>> days = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        c.st.orders.stream().filter(o -> c.me.id.equals(o.driverId)).sorted(Comparator.comparing((Order o) -> o.movingTime)).forEach(o -> {
            long d = java.time.temporal.ChronoUnit.DAYS.between(today, LocalDateTime.parse(o.movingTime, State.TIME).toLocalDate());
            if (d >= 0 && d <= 2) days.get((int) d).add(MoversApi.order(c, o));
        });
        LocalDateTime weekAgo = LocalDateTime.now().minusDays(7);
        long special = c.st.orders.stream().filter(o -> c.me.id.equals(o.driverId) && o.status == 5 && o.specialOrder != null
                && LocalDateTime.parse(o.movingTime, State.TIME).isAfter(weekAgo)).count();
        return Reply.json(200, o("status", "200", "message", "", "data", o(
                "order", o("today", days.get(0), "tomorrow", days.get(1), "day_after_tomorrow", days.get(2)),
                "rate", String.format(Locale.US, "%.1f", c.st.rating(c.me)),
                "special", o("count_special", special, "total_count_special", c.st.settings.specialTarget, "name_special", c.st.settings.specialName))));
    }

    private static Reply cancel(Call c) {
        Order o = MoversApi.mine(c, c.need("order_id"));
        String title = c.need("title_id");
        if (c.st.cancelTitles.stream().noneMatch(t -> String.valueOf(t.id).equals(title))) throw new Fail(422, "Unknown title_id " + title + ".");
        if (o.status != 2 && o.status != 3)
            return Reply.json(200, o("status", "422", "response", "422", "message", "Order " + o.id + " can no longer be cancelled (status " + o.status + ")."));
        report(c, "cancel", o, title, c.opt("other"));
        o.driverId = null;
        o.status = 1;
        o.selectedWorkers.clear();
        return Reply.json(200, o("status", "200", "response", "200", "message", "Order " + o.id + " was cancelled and is open to other drivers."));
    }

    private static Reply checkout(Call c) {
        long amount = c.needLong("checkout_amount");
        State.Settings s = c.st.settings;
        if (amount < s.checkoutMin || amount > s.checkoutMax)
            return Reply.json(200, o("status", "400", "message", "The amount must be between " + s.checkoutMin + " and " + s.checkoutMax + "."));
        if (amount > c.me.credit) return Reply.json(200, o("status", "400", "message", "Your credit is only " + c.me.credit + "."));
        State.Transaction t = new State.Transaction();
        t.id = State.nextId(c.st.transactions, x -> x.id, 1); t.userId = c.me.userId; t.amount = amount; t.deposit = 0; t.status = 3;
        t.transactionType = 3; t.description = "Checkout request"; t.createdAt = State.now();
        c.st.transactions.add(t);
        return Reply.json(200, o("status", "200", "message", "Your checkout request for " + amount + " was registered."));
    }

    /** models.FinancialReport, ten transactions a page, newest first. */
    private static Reply report(Call c) {
        int page;
        try { page = Math.max(1, Integer.parseInt(c.param(0))); } catch (NumberFormatException e) { throw new Fail(422, "The page must be a number."); }
        List<Object> rows = c.st.transactions.stream().filter(t -> t.userId == c.me.userId)
                .sorted(Comparator.comparing((State.Transaction t) -> t.createdAt).reversed()).skip((page - 1) * 10L).limit(10)
                .map(t -> (Object) o("id", t.id, "user_type", 2, "user_id", t.userId, "amount", t.amount, "description", t.description,
                        "locked", 0, "visible", 1, "transaction_type", t.transactionType, "transaction_is_deposit", t.deposit, "online", null,
                        "status", t.status, "authority", null, "revoked", null, "operator_id", 0, "ref_id", null, "order_id", t.orderId,
                        "discount_usage_id", null, "redirect_type", null, "created_at", t.createdAt, "updated_at", t.createdAt)).toList();
        return Reply.json(200, o("message", "", "status", "200", "credit", c.me.credit, "driverIncoming", income(c),
                "min_amount", c.st.settings.checkoutMin, "max_amount", c.st.settings.checkoutMax, "page", page, "data", rows));
    }

    /** models.invoice.Data for an order: price split into car, workers and heavy things. */
    static Map<String, Object> invoice(Call c, Order o) {
        long wp = c.st.settings.workerPrice;
        List<Object> workers = new ArrayList<>();
        Object[][] kinds = {{"Moving workers", o.movingWorkers}, {"Packing workers", o.packingWorkers}, {"Technical workers", o.techWorkers}};
        long workerCost = 0;
        for (Object[] k : kinds) {
            int n = (Integer) k[1];
            if (n > 0) { workers.add(o("title", k[0], "price", String.valueOf(wp * n), "number", n)); workerCost += wp * n; }
        }
        long toolCost = o.heavyThings.stream().mapToLong(h -> h.price * h.count).sum();
        State.Item carrier = c.st.carrier(o.carrierId);
        Driver d = o.driverId == null ? null : c.st.driver(o.driverId);
        List<String> extra = new ArrayList<>();
        if (o.userDescription != null && !o.userDescription.isBlank()) extra.add(o.userDescription);
        if (o.stopInway > 0) extra.add("Stop on the way");
        if (o.asansorOrigin > 0) extra.add("Elevator at origin");
        if (o.asansorDest > 0) extra.add("Elevator at destination");
        LocalDateTime when = LocalDateTime.parse(o.movingTime, State.TIME);
        boolean mine = c.me.id.equals(o.driverId);
        return o("order", o(
                        "car", o("title", "Car", "detail", List.of(o("title", carrier == null ? "Car" : carrier.name,
                                        "price", String.valueOf(Math.max(0, o.price - workerCost - toolCost)), "number", 1)),
                                "driver_data", d == null ? List.of() : List.of(d.firstName + " " + d.lastName, d.phone,
                                        d.pelak2 + " " + d.pelak3 + " " + d.pelak4 + " - " + d.pelak1)),
                        "workers", o("title", "Workers", "detail", workers),
                        "observer", o("title", "Observer", "detail", List.of()),
                        "expensive_tools", o("title", "Heavy things", "detail", o.heavyThings.stream().map(h -> o("title", h.name,
                                "price", String.valueOf(h.price * h.count), "number", h.count)).toList()),
                        "extra_description", extra, "special", o.specialOrder, "status", o.status,
                        "status_string", STATUS_NAMES.getOrDefault(o.status, String.valueOf(o.status)),
                        "total_price", o.price, "total_price_with_discount", o.price - o.discount),
                "receiver_detail", o("name", o.customerName, "phone", o.receiverPhone,
                        "origin_address", o.originAddress == null ? null : o.originAddress.description, "origin_floor", o.originFloor,
                        "dest_address", o.destAddress == null ? null : o.destAddress.description, "dest_floor", o.destFloor,
                        "order_id", o.id, "receiver_name", o.receiverName,
                        "timestamp", when.atZone(ZoneId.systemDefault()).toEpochSecond(),
                        "time", o.movingTime.substring(11, 16), "dynamicTime", o.movingTime.substring(0, 10)),
                "submitMessage", mine ? o("title", "Order " + o.id + " is yours", "body", "Status: " + STATUS_NAMES.getOrDefault(o.status, "?") + ".")
                        : o("title", "Accept order " + o.id + "?", "body", "Accepting takes a commission of " + c.st.commission(o)
                        + " from your credit of " + c.me.credit + "."));
    }
}
