// Stand-in for Pusher's realtime server, for tests and local runs: the part of the Pusher WebSocket protocol the app's client uses.
package stub.pusher;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves ws://127.0.0.1:PORT/app/KEY: answers a connection with pusher:connection_established and a
 * socket id, subscribes private channels whose auth is KEY:hex(HMAC-SHA256(secret, "socket_id:channel"))
 * (as the app server's /broadcasting/auth signs it), answers pusher:ping with pusher:pong, and keeps
 * every client event (client-*) sent on a subscribed channel, passing it on to the channel's other
 * subscribers. The app is pointed at it with the system property belleren.pusher = {@link #hostPort()}.
 */
public final class PusherServer extends WebSocketServer {
    private static final Gson GSON = new Gson();

    /** A client event as received: who sent it, on which channel, its name and its data string. */
    public static final class ClientEvent {
        public final String socketId, channel, event, data;
        ClientEvent(String socketId, String channel, String event, String data) {
            this.socketId = socketId; this.channel = channel; this.event = event; this.data = data;
        }
        @Override public String toString() { return event + " on " + channel + ": " + data; }
    }

    /** One connection: its socket id and the channels it has subscribed. */
    private static final class Client {
        final String socketId;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        Client(String socketId) { this.socketId = socketId; }
    }

    private final String key, secret;
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicLong ids = new AtomicLong(1000);
    private final List<ClientEvent> clientEvents = new CopyOnWriteArrayList<>();
    private final List<String> subscriptions = new CopyOnWriteArrayList<>();
    private final List<String> refused = new CopyOnWriteArrayList<>();

    private PusherServer(int port, String key, String secret) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.key = key;
        this.secret = secret;
        setReuseAddr(true);
    }

    /** Starts on loopback (port 0 = any free port) with the app key and secret the app server signs with. */
    public static PusherServer start(int port, String key, String secret) {
        PusherServer s = new PusherServer(port, key, secret);
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("Pusher stand-in did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return s;
    }

    /** "127.0.0.1:PORT", the value of the app's belleren.pusher setting. */
    public String hostPort() { return "127.0.0.1:" + getPort(); }

    /** Client events received, oldest first. */
    public List<ClientEvent> clientEvents() { return List.copyOf(clientEvents); }

    /** Channels subscribed with a valid auth, in order. */
    public List<String> subscriptions() { return List.copyOf(subscriptions); }

    /** Channels whose subscription was refused for a wrong or missing auth. */
    public List<String> refused() { return List.copyOf(refused); }

    public void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        String appKey = path.startsWith("/app/") ? path.substring(5).replaceFirst("[?#].*", "") : "";
        if (!appKey.equals(key)) {
            send(conn, "pusher:error", null, Map.of("code", 4001, "message", "App key " + appKey + " does not exist"));
            conn.close(4001, "App key does not exist");
            return;
        }
        Client c = new Client(ids.incrementAndGet() + "." + ids.incrementAndGet());
        conn.setAttachment(c);
        send(conn, "pusher:connection_established", null,
                GSON.toJson(Map.of("socket_id", c.socketId, "activity_timeout", 120)));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Client c = conn.getAttachment();
        if (c == null) return;
        JsonObject m = GSON.fromJson(message, JsonObject.class);
        String event = m.has("event") ? m.get("event").getAsString() : "";
        JsonElement data = m.get("data");
        if (event.equals("pusher:ping")) {
            send(conn, "pusher:pong", null, "{}");
        } else if (event.equals("pusher:subscribe")) {
            JsonObject d = data != null && data.isJsonPrimitive() ? GSON.fromJson(data.getAsString(), JsonObject.class) : (JsonObject) data;
            String channel = d.get("channel").getAsString();
            String auth = d.has("auth") && !d.get("auth").isJsonNull() ? d.get("auth").getAsString() : null;
            // Only private- channels need auth here, while Pusher also demands a signed auth,
            // including channel_data, for presence- channels.
            if (channel.startsWith("private-") && !(key + ":" + sign(c.socketId + ":" + channel)).equals(auth)) {
                refused.add(channel);
                send(conn, "pusher:error", null, Map.of("message", "Invalid signature: auth for " + channel + " does not match socket " + c.socketId));
                return;
            }
            c.channels.add(channel);
            subscriptions.add(channel);
            send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
        } else if (event.equals("pusher:unsubscribe")) {
            JsonObject d = data != null && data.isJsonPrimitive() ? GSON.fromJson(data.getAsString(), JsonObject.class) : (JsonObject) data;
            c.channels.remove(d.get("channel").getAsString());
        } else if (event.startsWith("client-")) {
            String channel = m.has("channel") ? m.get("channel").getAsString() : "";
            // Client events are accepted only on private- channels here, while Pusher also allows
            // them on presence- channels.
            if (!channel.startsWith("private-") || !c.channels.contains(channel)) {
                send(conn, "pusher:error", null, Map.of("message", "Client event rejected - you must be subscribed to the private channel " + channel));
                return;
            }
            String text = data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
            clientEvents.add(new ClientEvent(c.socketId, channel, event, text));
            for (WebSocket other : getConnections()) {
                Client o = other.getAttachment();
                if (other != conn && o != null && o.channels.contains(channel)) send(other, event, channel, text);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    @Override
    public void onError(WebSocket conn, Exception ex) { }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends an event; a String data goes out as a JSON string (as Pusher does), anything else as a JSON object. */
    private static void send(WebSocket conn, String event, String channel, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("event", event);
        if (channel != null) out.addProperty("channel", channel);
        if (data instanceof String) out.addProperty("data", (String) data);
        else out.add("data", GSON.toJsonTree(data));
        if (conn.isOpen()) conn.send(GSON.toJson(out));
    }
}
