// Stand-in for the app's server, for tests and local runs: broadcasting auth, invoice page, bank page, download, stored files.
package stub.server;

import stub.server.State.Order;
import stub.server.StubServer.Call;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stub.server.StubServer.Access.DRIVER;
import static stub.server.StubServer.Access.OPEN;
import static stub.server.StubServer.o;

/** The non-API URLs the app opens: Pusher's channel auth, web pages, the APK and uploaded images. */
final class Pages {
    private Pages() {}

    static void register(StubServer s) {
        s.route("POST", "/broadcasting/auth", DRIVER, Pages::pusherAuth);
        s.route("GET", "/api/driver-invoice/{id}", OPEN, Pages::invoicePage);
        s.route("GET", "/api/redirect_to_bank", OPEN, Pages::bankPage);
        s.route("GET", "/download", OPEN, c -> {
            Reply r = new Reply(200, "application/vnd.android.package-archive", apk(c.st.settings.latestVersion));
            r.headers.put("Content-Disposition", "attachment; filename=\"driver-" + c.st.settings.latestVersion + ".apk\"");
            return r;
        });
        s.route("GET", "/storage/app/img/{name}", OPEN, Pages::file);
        s.route("GET", "/storage/img/{name}", OPEN, Pages::file);
        s.route("GET", "/terms", OPEN, c -> Reply.html(200, page("Terms of use", "<p>Stand-in terms page of the test server.</p>")));
        s.route("GET", "/", OPEN, c -> Reply.html(200, page("Stand-in server", "<p>Stand-in for the driver app's server, for tests and local runs.</p>")));
    }

    /** Pusher private-channel auth: {"auth":"KEY:hex(HMAC-SHA256(secret, socket_id:channel_name))"} for the driver's own orders. */
    private static Reply pusherAuth(Call c) throws Exception {
        String channel = c.need("channel_name"), socket = c.need("socket_id");
        String prefix = "private-order-tracker.";
        if (!channel.startsWith(prefix)) throw new Fail(403, "Channel " + channel + " is not allowed.");
        Order o = MoversApi.find(c, channel.substring(prefix.length()));
        if (!c.me.id.equals(o.driverId)) throw new Fail(403, "Order " + o.id + " is not assigned to you.");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(c.st.settings.pusherSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String sig = HexFormat.of().formatHex(mac.doFinal((socket + ":" + channel).getBytes(StandardCharsets.UTF_8)));
        return Reply.json(200, o("auth", c.st.settings.pusherKey + ":" + sig));
    }

    /** The final invoice page the WebView loads with the Authorization header. */
    private static Reply invoicePage(Call c) {
        String auth = c.req.header("Authorization");
        c.me = auth != null && auth.startsWith("Bearer ") ? c.st.userByToken(auth.substring(7).trim()) : null;
        if (c.me == null || c.me.id == null) return Reply.html(401, page("Unauthorized", "<p>Sign in to see this invoice.</p>"));
        Order o;
        try { o = FreightApi.visible(c, c.param(0)); } catch (Fail f) { return Reply.html(f.code, page("Invoice", "<p>" + esc(f.getMessage()) + "</p>")); }
        Map<String, Object> data = FreightApi.invoice(c, o);
        @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) data.get("order");
        StringBuilder rows = new StringBuilder();
        for (String part : List.of("car", "workers", "expensive_tools", "observer")) {
            @SuppressWarnings("unchecked") Map<String, Object> sec = (Map<String, Object>) order.get(part);
            for (Object d : (List<?>) sec.get("detail")) {
                Map<?, ?> m = (Map<?, ?>) d;
                rows.append("<tr><td>").append(esc(sec.get("title"))).append("</td><td>").append(esc(m.get("title")))
                        .append("</td><td>").append(m.get("number")).append("</td><td>").append(m.get("price")).append("</td></tr>");
            }
        }
        return Reply.html(200, page("Invoice of order " + o.id,
                "<p>Customer: " + esc(o.customerName) + " &middot; " + esc(o.movingTime) + " &middot; status: " + esc(order.get("status_string")) + "</p>"
                        + "<table border=1 id=items><tr><th>Part</th><th>Item</th><th>Count</th><th>Price</th></tr>" + rows + "</table>"
                        + "<p>Total: <b id=total>" + order.get("total_price") + "</b> &middot; after discount: <b id=discounted>"
                        + order.get("total_price_with_discount") + "</b></p>"));
    }

    /** The bank page of a payment request: shows the amount; nothing can be paid here. */
    private static Reply bankPage(Call c) {
        String token = c.opt("token");
        State.Payment p = c.st.payments.stream().filter(x -> x.token.equals(token)).findFirst().orElse(null);
        if (p == null) return Reply.html(404, page("Payment", "<p>Unknown payment token.</p>"));
        p.pageViews++;
        String gw = c.opt("gateway") == null ? p.gateway : c.opt("gateway");
        return Reply.html(200, page("Payment",
                "<p>Amount: <b id=amount>" + p.amount + "</b> Toman via <b id=gateway>" + esc(gw) + "</b></p>"
                        + "<p id=notice>This is a stand-in server: payment can't be made here, and nothing is charged.</p>"));
    }

    private static Reply file(Call c) {
        State.Upload u = c.st.files.get(c.param(0));
        if (u == null) throw new Fail(404, "No file " + c.param(0) + ".");
        return new Reply(200, u.contentType == null ? "application/octet-stream" : u.contentType, u.bytes);
    }

    /** A small zip standing in for the APK (no real app inside). */
    static byte[] apk(String version) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<!-- stand-in APK of the test server, version " + version + "; not a real app -->\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("META-INF/STUB.txt"));
            zip.write(("version=" + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.finish();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String page(String title, String body) {
        return "<!doctype html><html dir=auto><head><meta charset=utf-8><meta name=viewport content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(Object v) {
        return String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
