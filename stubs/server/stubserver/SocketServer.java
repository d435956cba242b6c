/*
 * Replacement of the chat push server (a laravel-echo-server the app reaches with socket.io-client
 * 1.0.0, Engine.IO v3): the Socket.IO v2 protocol over Engine.IO long-polling (the handshake offers
 * no upgrade, so the client stays on polling), on its own port of this machine. A client emits
 * "subscribe" / "unsubscribe" {channel}; emit(channel, event, data) sends the event, as
 * laravel-echo-server does, with the arguments (channel, data) to every client subscribed to the
 * channel.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SocketServer {

    /** One connected client: the packets waiting for its next poll and the channels it listens to. */
    static class Client {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        final Set<String> channels = ConcurrentHashMap.newKeySet();
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService executor;
    /**
     * A client that stops polling stays here until it sends close or stop() runs, whereas
     * Engine.IO drops a client once pingTimeout passes without a ping.
     */
    final Map<String, Client> clients = new ConcurrentHashMap<>();
    /** What the clients sent, in order ("subscribe chat.x", "unsubscribe chat.x"); tests read it. */
    public final List<String> log = new ArrayList<>();

    public SocketServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // a poll waits for packets, so each request has its own thread
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "socket-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/socket.io/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        for (Client client : clients.values()) client.outbox.offer("1");
        http.stop(0);
        executor.shutdownNow();
    }

    /** The channels the connected clients are subscribed to. */
    public Set<String> channels() {
        Set<String> all = ConcurrentHashMap.newKeySet();
        for (Client client : clients.values()) all.addAll(client.channels);
        return all;
    }

    /** Sends the event (channel, data) to the clients subscribed to the channel. */
    public void emit(String channel, String event, Object data) {
        JsonArray args = new JsonArray();
        args.add(event);
        args.add(channel);
        args.add(gson.toJsonTree(data));
        for (Client client : clients.values()) {
            if (client.channels.contains(channel)) client.outbox.offer("42" + gson.toJson(args));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = new ConcurrentHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            String sid = query.get("sid");
            if (sid == null) {
                // the handshake: open, then the connect of the default namespace
                Client client = new Client();
                clients.put(client.sid, client);
                String open = "0{\"sid\":\"" + client.sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}";
                reply(exchange, 200, payload(List.of(open, "40")));
                return;
            }
            Client client = clients.get(sid);
            if (client == null) {
                reply(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
                return;
            }
            if ("POST".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                for (String packet : type.contains("octet-stream") ? decodeBinary(body) : decodeText(new String(body, StandardCharsets.UTF_8))) {
                    receive(client, packet);
                }
                reply(exchange, 200, "ok");
                return;
            }
            // a poll: what is waiting, else a noop after a while (under the client's read timeout)
            List<String> packets = new ArrayList<>();
            String first = client.outbox.poll(3, TimeUnit.SECONDS);
            packets.add(first == null ? "6" : first);
            client.outbox.drainTo(packets);
            if (packets.contains("1")) clients.remove(sid);
            reply(exchange, 200, payload(packets));
        } catch (InterruptedException e) {
            reply(exchange, 200, payload(List.of("6")));
        }
    }

    private void receive(Client client, String packet) {
        if (packet.startsWith("2")) {
            client.outbox.offer("3" + packet.substring(1));
        } else if (packet.startsWith("1")) {
            clients.remove(client.sid);
            client.outbox.offer("6");
        } else if (packet.startsWith("42")) {
            // an event: ["subscribe", {"channel": …}]
            JsonElement parsed = JsonParser.parseString(packet.substring(2));
            if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() < 2) return;
            JsonArray args = parsed.getAsJsonArray();
            String event = args.get(0).getAsString();
            JsonElement data = args.get(1);
            if (data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
            if (!data.isJsonObject() || !data.getAsJsonObject().has("channel")) return;
            String channel = data.getAsJsonObject().get("channel").getAsString();
            // Any channel is joined as asked. laravel-echo-server first authenticates private- and
            // presence- channels against the app's backend.
            if ("subscribe".equals(event)) {
                client.channels.add(channel);
            } else if ("unsubscribe".equals(event)) {
                client.channels.remove(channel);
            } else {
                return;
            }
            synchronized (log) {
                log.add(event + " " + channel);
            }
        }
    }

    /** Engine.IO v3 text payload: "length:packet" for each packet. */
    private static String payload(List<String> packets) {
        StringBuilder sb = new StringBuilder();
        for (String p : packets) sb.append(p.length()).append(':').append(p);
        return sb.toString();
    }

    private static List<String> decodeText(String data) {
        List<String> packets = new ArrayList<>();
        int i = 0;
        while (i < data.length()) {
            int colon = data.indexOf(':', i);
            if (colon < 0) break;
            int n = Integer.parseInt(data.substring(i, colon));
            packets.add(data.substring(colon + 1, colon + 1 + n));
            i = colon + 1 + n;
        }
        return packets;
    }

    /** Engine.IO v3 binary payload: 0 (string), the length's digits, 255, the packet. */
    private static List<String> decodeBinary(byte[] data) {
        List<String> packets = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            boolean string = data[i++] == 0;
            int n = 0;
            while (i < data.length && (data[i] & 0xff) != 255) n = n * 10 + data[i++];
            i++;
            if (string) {
                // the length counts characters: read UTF-8 until n characters are read
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                int chars = 0;
                while (chars < n && i < data.length) {
                    int b = data[i] & 0xff;
                    int len = b < 0x80 ? 1 : b < 0xe0 ? 2 : b < 0xf0 ? 3 : 4;
                    bytes.write(data, i, len);
                    i += len;
                    chars += len == 4 ? 2 : 1;
                }
                packets.add(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } else {
                i += n;
            }
        }
        return packets;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
