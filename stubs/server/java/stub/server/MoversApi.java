// Stand-in for the app's server, for tests and local runs: the endpoints of host H1 (HttpRequest / _ApiRepository3).
package stub.server;

import stub.server.State.Driver;
import stub.server.State.Order;
import stub.server.StubServer.Call;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stub.server.StubServer.Access.DRIVER;
import static stub.server.StubServer.Access.OPEN;
import static stub.server.StubServer.Access.USER;
import static stub.server.StubServer.o;
import static stub.server.StubServer.ok;

/**
 * H1 answers: the app reads {"status":"200",...} with status as a string (getString), except
 * driver-activity-status and driver_check_version whose models hold an int status.
 */
final class MoversApi {
    private MoversApi() {}

    /** Status codes the app sends after accepting (2): 3 on the way, 4 loading, 9 loaded, 10 unloading, 5 finished. */
    static final Set<Integer> STEPS = Set.of(3, 4, 5, 9, 10);

    static void register(StubServer s) {
        s.route("GET", "/api/driver_check_version/{version}", OPEN, MoversApi::version);
        s.route("GET", "/api/get_all_payment_by_id", DRIVER, MoversApi::settlements);
        s.route("POST", "/api/driver_transportation_history", DRIVER, MoversApi::history);
        s.route("POST", "/api/select_workers", DRIVER, MoversApi::selectWorkers);
        s.route("GET", "/api/get_order_status/{id}", DRIVER, c -> {
            Order o = mine(c, c.param(0));
            return ok("", "data", o("start_time", o.startTime, "end_time", o.endTime, "status", String.valueOf(o.status)));
        });
        s.route("POST", "/api/driverLocation/orderTimeTracker", DRIVER, MoversApi::timeTracker);
        s.route("GET", "/api/driver-activity-status", DRIVER, MoversApi::activity);
        s.route("POST", "/api/driver-activity-status", DRIVER, MoversApi::activity);
        s.route("GET", "/api/driver_survey/{id}", DRIVER, c -> {
            Order o = mine(c, c.param(0));
            return ok("", "isSurvey", c.st.comments.stream().anyMatch(m -> m.orderId == o.id));
        });
        s.route("POST", "/api/driver_survey", DRIVER, MoversApi::driverComment);
        s.route("POST", "/api/get_worker_list", DRIVER, MoversApi::workers);
        s.route("POST", "/api/delete_worker", DRIVER, MoversApi::deleteWorker);
        s.route("POST", "/api/add_worker", DRIVER, MoversApi::addWorker);
        s.route("POST", "/api/upload_signature", DRIVER, c -> {
            Order o = mine(c, c.need("order_id"));
            o.signature = c.st.store(c.needFile("image"), "signature-" + o.id).name;
            return ok("Signature saved for order " + o.id + ".");
        });
        s.route("POST", "/api/survey/set-answer/{survey}", USER, MoversApi::surveyAnswers);
        s.route("GET", "/api/survey/get-questions/{survey}", USER, c -> {
            List<Object> open = new ArrayList<>();
            for (State.Question q : c.st.surveyQuestions)
                if (c.st.surveyAnswers.stream().noneMatch(a -> a.userId == c.me.userId && a.question == q.id))
                    open.add(o("id", q.id, "title", q.title, "rates", q.rates));
            return ok("", "data", open);
        });
        s.route("GET", "/api/transaction/gates", USER, c -> ok("", "res", c.st.gateways.stream().map(g -> o(
                "slug", g.slug, "logo", g.logo != null && g.logo.startsWith("/") ? c.base + g.logo : g.logo,
                "name", g.name, "description", g.description, "default", g.isDefault)).toList()));
        s.route("POST", "/api/upload_profile", USER, c -> {
            State.Upload u = c.st.store(c.needFile("image"), "avatar-" + c.me.userId);
            c.me.avatar = u.name;
            return ok("Profile picture saved.", "image", "storage/img/" + u.name);
        });
        s.route("POST", "/api/update_order_driver_status", DRIVER, MoversApi::orderStatus);
        s.route("POST", "/api/changepassword", USER, MoversApi::changePassword);
        s.route("GET", "/api/get_user_notifs", USER, c -> ok("", "data", c.st.notifications.stream()
                .filter(n -> n.userId == null || n.userId == c.me.userId)
                .sorted(Comparator.comparing((State.Notification n) -> n.createdAt).reversed())
                .map(n -> o("title", n.title, "body", n.body, "created_at", n.createdAt)).toList()));
        s.route("POST", "/api/send_to_bank_wallet", USER, MoversApi::bankWallet);
        s.route("GET", "/api/get_driver_ranks", DRIVER, c -> ok("", "data", c.st.drivers.stream()
                .filter(d -> d.id != null && "accept".equals(d.status))
                .sorted(Comparator.comparingDouble((Driver d) -> -c.st.rating(d)))
                .map(d -> o("avg", String.format(java.util.Locale.US, "%.2f", c.st.rating(d)), "name", d.firstName, "family", d.lastName)).toList()));
        s.route("POST", "/api/get_driver_total_rank", DRIVER, c -> {
            sameDriver(c, c.need("driver_id"));
            return ok("", "data", o("score", String.valueOf(c.st.rating(c.me))));
        });
        s.route("GET", "/api/all_my_orders", DRIVER, c -> ok("", "data", c.st.orders.stream()
                .filter(o -> c.me.id.equals(o.driverId) && o.status != 5)
                .sorted(Comparator.comparing((Order o) -> o.movingTime)).map(o -> order(c, o)).toList()));
        s.route("POST", "/api/send_sms_to_user_for_edit_order", DRIVER, c -> {
            Order o = mine(c, c.need("order_id"));
            if (o.status == 5) throw new Fail(422, "Order " + o.id + " is finished and can no longer be edited.");
            o.editSmsCount++;
            return ok("An edit link was sent to " + o.receiverPhone + " (" + o.editSmsCount + " so far).");
        });
        s.route("GET", "/api/v1/all_active_order", DRIVER, MoversApi::activeOrders);
        s.route("POST", "/api/set_reg_id", DRIVER, c -> {
            c.me.registrationId = c.need("registration_id");
            c.me.deviceId = c.need("device_id");
            return ok("Push token saved.");
        });
    }

    /** The H1 "order" object that _ApiRepository3.parseOrders reads (every key must be there). */
    static Map<String, Object> order(Call c, Order o) {
        return o("id", o.id, "user_id", o.userId, "carrier_id", o.carrierId, "driver_id", o.driverId, "status", String.valueOf(o.status),
                "price", o.price, "moving_time", o.movingTime, "start_time", o.startTime, "end_time", o.endTime,
                "moving_workers", o.movingWorkers, "tech_workers", o.techWorkers, "packing_workers", o.packingWorkers,
                "has_workers", o.hasWorkers, "origin_floor", o.originFloor, "dest_floor", o.destFloor,
                "origin_walking", o.originWalking, "dest_walking", o.destWalking, "receiver_phone", o.receiverPhone,
                "receiver_name", o.receiverName, "user_description", o.userDescription == null ? "" : o.userDescription,
                "asansor_origin", o.asansorOrigin, "asansor_dest", o.asansorDest, "stop_inway", o.stopInway,
                "origin_address", address(o.originAddress), "dest_address", address(o.destAddress),
                "special_order", o.specialOrder, "signature", c.fileUrl(o.signature), "created_at", o.createdAt,
                "heavy_things", o.heavyThings.stream().map(h -> o("id", h.id, "name", h.name, "price", h.price,
                        "pivot", o("order_id", o.id, "count", String.valueOf(h.count)))).toList());
    }

    static Map<String, Object> address(State.Address a) {
        return a == null ? o("description", "", "address_brief", "", "lat", "0", "long", "0")
                : o("description", a.description, "address_brief", a.addressBrief, "lat", String.valueOf(a.lat), "long", String.valueOf(a.lng));
    }

    /** The caller's own order, from an id field or path part. */
    static Order mine(Call c, String id) {
        Order o = find(c, id);
        if (!c.me.id.equals(o.driverId)) throw new Fail(403, "Order " + o.id + " is not assigned to you.");
        return o;
    }

    static Order find(Call c, String id) {
        Order o;
        try { o = c.st.order(Integer.parseInt(id.trim())); } catch (NumberFormatException e) { o = null; }
        if (o == null) throw new Fail(404, "Order " + id + " not found.");
        return o;
    }

    static void sameDriver(Call c, String driverId) {
        if (!driverId.equals(String.valueOf(c.me.id)))
            throw new Fail(403, "driver_id " + driverId + " is not the signed-in driver.");
    }

    private static Reply version(Call c) {
        String v = c.param(0);
        boolean old = compare(v, c.st.settings.minVersion) < 0;
        return Reply.json(200, o("status", old ? 401 : 200,
                "message", old ? "Version " + v + " is no longer supported; please update to " + c.st.settings.latestVersion + "." : "",
                "latest_version", c.st.settings.latestVersion, "terms_link", c.base + c.st.settings.termsPath));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; } }

    private static Reply settlements(Call c) {
        List<Object> rows = c.st.transactions.stream().filter(t -> t.userId == c.me.userId)
                .sorted(Comparator.comparing((State.Transaction t) -> t.createdAt).reversed())
                .map(t -> (Object) o("description", t.description, "created_at", t.createdAt, "amount", String.valueOf(t.amount),
                        "transaction_is_deposit", String.valueOf(t.deposit), "order_id", t.orderId)).toList();
        return ok("", "credit", String.valueOf(c.me.credit), "driverIncoming", String.valueOf(FreightApi.income(c)), "data", rows);
    }

    private static Reply history(Call c) {
        c.need("driver_id");   // the app sends it; the answer is for the signed-in driver
        List<Object> rows = c.st.orders.stream().filter(o -> c.me.id.equals(o.driverId) && o.status == 5)
                .sorted(Comparator.comparing((Order o) -> o.movingTime).reversed()).map(o -> (Object) order(c, o)).toList();
        return ok("", "data", rows);
    }

    private static Reply selectWorkers(Call c) {
        Order o = mine(c, c.need("order_id"));
        o.selectedCarrierId = c.need("moving_carrier_id");
        List<String> ids = new ArrayList<>(c.req.fieldValues("workers[]"));
        ids.addAll(c.req.fieldValues("worker_ids[]"));
        if (c.opt("workers") != null) ids.addAll(List.of(c.opt("workers").split("[.,]")));
        for (String id : ids)
            if (!id.isBlank() && c.st.workers.stream().noneMatch(w -> String.valueOf(w.id).equals(id.trim()) && w.driverId == c.me.id))
                throw new Fail(422, "Worker " + id + " is not one of your workers.");
        if (!ids.isEmpty()) o.selectedWorkers = ids.stream().filter(i -> !i.isBlank()).map(String::trim).collect(Collectors.toList());
        return ok("Workers saved for order " + o.id + ".");
    }

    private static Reply timeTracker(Call c) {
        Order o = mine(c, c.need("order_id"));
        for (String k : List.of("start_loading", "end_loading", "start_downloading", "end_downloading"))
            if (c.req.field(k) != null) o.times.put(k, c.req.field(k));
        return ok("Times saved for order " + o.id + ".", "data", o.times);
    }

    /** GET (or POST with only "dd") reads the availability; POST driver_activity_status=0|1 sets it. */
    private static Reply activity(Call c) {
        String v = c.req.field("driver_activity_status");
        if (v != null) {
            if (!v.trim().equals("0") && !v.trim().equals("1")) throw new Fail(422, "driver_activity_status must be 0 or 1.");
            c.me.activityStatus = Integer.parseInt(v.trim());
        }
        return Reply.json(200, o("status", 200, "message", c.me.activityStatus == 1 ? "You are available." : "You are unavailable.",
                "data", o("driver_activity_status", c.me.activityStatus)));
    }

    private static Reply driverComment(Call c) {
        Order o = mine(c, c.need("order_id"));
        String rate = c.need("user_rate");
        try {
            double r = Double.parseDouble(rate);
            if (r < 0 || r > 5) throw new NumberFormatException();
        } catch (NumberFormatException e) { throw new Fail(422, "user_rate must be a number from 0 to 5."); }
        c.st.comments.removeIf(m -> m.orderId == o.id);
        State.Comment m = new State.Comment();
        m.orderId = o.id; m.userId = c.me.userId; m.comment = c.opt("comment"); m.userRate = rate;
        m.userDimension = c.opt("user_dimension"); m.at = State.now();
        c.st.comments.add(m);
        return Reply.json(201, o("status", "201", "message", "Thank you, your comment on order " + o.id + " was saved."));
    }

    private static Reply workers(Call c) {
        sameDriver(c, c.need("driver_id"));
        return ok("", "data", c.st.workers.stream().filter(w -> w.driverId == c.me.id).map(w -> o("id", w.id, "user_id", w.userId,
                "national_code", w.nationalCode, "user", o("first_name", w.firstName, "last_name", w.lastName,
                        "profile_pic", c.fileUrl(w.profilePic)))).toList());
    }

    private static Reply deleteWorker(Call c) {
        String id = c.need("worker_id");
        boolean removed = c.st.workers.removeIf(w -> String.valueOf(w.id).equals(id) && w.driverId == c.me.id);
        if (!removed) throw new Fail(404, "Worker " + id + " not found.");
        return ok("Worker " + id + " deleted.");
    }

    private static Reply addWorker(Call c) {
        String first = c.need("name"), last = c.need("family"), code = c.need("national_id");
        sameDriver(c, c.need("driver_id"));
        if (!code.matches("\\d{10}")) throw new Fail(422, "national_id must be 10 digits.");
        if (c.st.workers.stream().anyMatch(w -> code.equals(w.nationalCode))) throw new Fail(422, "A worker with this national_id already exists.");
        State.Worker w = new State.Worker();
        w.id = State.nextId(c.st.workers, x -> x.id, 1);
        w.userId = Math.max(State.nextId(c.st.workers, x -> x.userId, 7001), State.nextId(c.st.drivers, d -> d.userId, 101));
        w.driverId = c.me.id; w.firstName = first; w.lastName = last; w.nationalCode = code;
        w.profilePic = c.st.store(c.needFile("image"), "worker-" + w.id).name;
        c.st.workers.add(w);
        return ok("Worker " + first + " " + last + " added.", "data", o("id", w.id));
    }

    private static Reply surveyAnswers(Call c) {
        if (c.req.json == null || !c.req.json.isJsonObject() || !c.req.json.getAsJsonObject().has("answers")
                || !c.req.json.getAsJsonObject().get("answers").isJsonArray())
            return Reply.json(422, o("data", o("status", "422"), "message", "The answers field is required."));
        List<State.Answer> got = new ArrayList<>();
        for (var e : c.req.json.getAsJsonObject().getAsJsonArray("answers")) {
            var a = e.isJsonObject() ? e.getAsJsonObject() : null;
            int q;
            try { q = a.get("question").getAsInt(); } catch (RuntimeException bad) {
                return Reply.json(422, o("data", o("status", "422"), "message", "Each answer needs a question id."));
            }
            if (c.st.surveyQuestions.stream().noneMatch(x -> x.id == q))
                return Reply.json(422, o("data", o("status", "422"), "message", "Unknown question " + q + "."));
            State.Answer ans = new State.Answer();
            ans.userId = c.me.userId; ans.question = q; ans.at = State.now();
            var v = a.get("answer");
            ans.answer = v == null || v.isJsonNull() ? null : !v.isJsonPrimitive() ? v.toString()
                    : v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsNumber() : v.getAsString();
            got.add(ans);
        }
        for (State.Answer a : got) c.st.surveyAnswers.removeIf(x -> x.userId == a.userId && x.question == a.question);
        c.st.surveyAnswers.addAll(got);
        return Reply.json(200, o("data", o("status", "200", "saved", got.size()), "message", "Thank you for answering."));
    }

    private static Reply orderStatus(Call c) {
        Order o = find(c, c.need("order_id"));
        sameDriver(c, c.need("driver_id"));
        int status = c.needInt("status");
        Driver me = c.me;
        if (status == 2) {
            if (me.id.equals(o.driverId)) return Reply.json(201, o("status", "201", "message", "Order " + o.id + " is already yours."));
            if (o.driverId != null || o.status != 1) throw new Fail(410, "Order " + o.id + " has been taken by another driver.");
            if (!"accept".equals(me.status)) throw new Fail(403, "Your driver profile is not approved yet.");
            long fee = c.st.commission(o);
            if (me.credit < fee)
                return Reply.json(409, o("status", "409", "needed_amount", String.valueOf(fee - me.credit),
                        "message", "Your credit is " + me.credit + "; accepting this order needs " + fee + ". Please top up " + (fee - me.credit) + "."));
            me.credit -= fee;
            State.Transaction t = new State.Transaction();
            t.id = State.nextId(c.st.transactions, x -> x.id, 1); t.userId = me.userId; t.amount = fee; t.deposit = 0;
            t.transactionType = 2; t.orderId = o.id; t.description = "Commission for order " + o.id; t.createdAt = State.now();
            c.st.transactions.add(t);
            o.driverId = me.id;
        } else {
            if (!STEPS.contains(status)) throw new Fail(422, "Unknown status " + status + ".");
            if (!me.id.equals(o.driverId)) throw new Fail(403, "Order " + o.id + " is not assigned to you.");
            if (o.status == 5) throw new Fail(422, "Order " + o.id + " is already finished.");
            if ((status == 4 || status == 5) && o.startTime == null) o.startTime = State.now();
            if (status == 5) o.endTime = State.now();
        }
        o.status = status;
        o.statusLog.add(Map.of("status", String.valueOf(status), "lat", String.valueOf(c.req.field("lat")),
                "long", String.valueOf(c.req.field("long")), "at", State.now()));
        return ok(status == 2 ? "Order " + o.id + " accepted." : "Order " + o.id + " status changed to " + status + ".");
    }

    private static Reply changePassword(Call c) {
        String user = c.need("user_id"), old = c.need("old_pass"), now = c.need("new_pass");
        if (!user.equals(String.valueOf(c.me.userId))) throw new Fail(403, "user_id " + user + " is not the signed-in user.");
        if (c.me.password != null && !c.me.password.equals(old)) return Reply.json(200, o("status", "400", "message", "The current password is wrong."));
        if (now.length() < 6) return Reply.json(200, o("status", "400", "message", "The new password must have at least 6 characters."));
        c.me.password = now;
        return ok("Password changed.");
    }

    private static Reply bankWallet(Call c) {
        long amount = c.needLong("amount");
        String user = c.need("user_id"), type = c.need("type");
        if (!user.equals(String.valueOf(c.me.userId))) throw new Fail(403, "user_id " + user + " is not the signed-in user.");
        if (amount <= 0) throw new Fail(422, "The amount must be positive.");
        String slug = c.opt("gateway");
        State.Gateway g = c.st.gateways.stream().filter(x -> slug == null ? x.isDefault : x.slug.equals(slug)).findFirst()
                .orElse(slug == null && !c.st.gateways.isEmpty() ? c.st.gateways.get(0) : null);
        if (g == null) throw new Fail(422, "Unknown gateway " + slug + ".");
        State.Payment p = new State.Payment();
        p.token = "pay" + Long.toHexString(System.nanoTime()) + c.st.payments.size();
        p.userId = c.me.userId; p.amount = amount; p.gateway = g.slug; p.type = type; p.userType = c.opt("user_type"); p.createdAt = State.now();
        c.st.payments.add(p);
        return ok("Continue at the bank page.", "data", o("token", p.token, "gateway", g.slug,
                "url", c.base + "/api/redirect_to_bank?token=" + p.token + "&gateway=" + g.slug));
    }

    private static Reply activeOrders(Call c) {
        if (!"accept".equals(c.me.status)) return Reply.error(407, "Your driver profile is not approved yet.");
        if (c.me.activityStatus != 1) return Reply.error(407, "You are unavailable; switch on to see new orders.");
        return ok("", "data", c.st.orders.stream().filter(o -> o.status == 1 && o.driverId == null
                        && (c.me.carrierId == null || c.me.carrierId == o.carrierId))
                .sorted(Comparator.comparing((Order o) -> o.movingTime)).map(o -> order(c, o)).toList());
    }
}
