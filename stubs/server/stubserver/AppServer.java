/*
 * Replacement of the app's backend (its servers can't be had here): a small HTTP server on this
 * machine that keeps its data in memory, starts from the seed file beside it (what only an
 * administrator would create) and answers the endpoints the app calls in the envelope that
 * com.ma32767.common.basebean.BaseRespose reads: {"code": "200" on success, "message", "data"}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {

    public static final String OK = "200";

    /** One request: its query, form fields, path parameters and the user its token names. */
    public static class Call {
        public final String method;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Map<String, String> path = new LinkedHashMap<>();
        public Map<String, Object> user;

        Call(String method, Map<String, String> query, Map<String, String> form) {
            this.method = method;
            this.query = query;
            this.form = form;
        }

        /** A parameter from the form, else from the query. */
        public String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }
    }

    /** The answer of a handler: an envelope with a code other than 200 is a refusal. */
    public static class Answer {
        final String code;
        final String message;
        final Object data;

        Answer(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public interface Handler {
        Answer handle(Call call);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, String template, boolean needsLogin, Handler handler) {
            this.method = method;
            this.needsLogin = needsLogin;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            this.pattern = Pattern.compile("/" + regex);
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The seed: lists an administrator would create, by name. */
    final Map<String, List<Map<String, Object>>> seed;
    /** Users by id; their password hashes and the tokens handed out. */
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Plain pages (the H5 pages the app opens) by path, served as they are, outside the envelope. */
    final Map<String, String> pages = new ConcurrentHashMap<>();
    /**
     * The SMS stand-in: each code the server sends, by phone, as the phone would receive it (tests
     * read the code here). Whether a code still holds is kept in smsIssued.
     */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The codes still unused, by "int_code phone": the code and when it was sent. */
    final Map<String, Object[]> smsIssued = new ConcurrentHashMap<>();
    /** How long an SMS code holds: ten minutes. */
    public long smsValidMillis = 10 * 60 * 1000L;
    /** Each user's conversations, by user id. */
    final Map<String, List<Map<String, Object>>> conversations = new ConcurrentHashMap<>();
    /** The files uploaded through the Qiniu replacement and the seed's pictures, by key; served again under "cdn/{key}". */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /**
     * The generic endpoints "POST api/{domain}" and "DELETE api/{domain}/{id}" (favorite, agree, role,
     * user …): each area registers the handler of its own domain here.
     */
    final Map<String, Handler> domainCreate = new ConcurrentHashMap<>();
    final Map<String, Handler> domainDelete = new ConcurrentHashMap<>();
    /** Every request's path and query, in order (tests read what the app sent). */
    public final List<String> requests = new ArrayList<>();
    private int nextUserId = 10001;

    public AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        }
        // each area's own seed, beside the common one
        for (String area : new String[]{"shell", "service", "chat", "group", "card", "circle", "course", "wallet", "admin"}) {
            try (InputStream in = AppServer.class.getResourceAsStream("seed-" + area + ".json")) {
                if (in == null) continue;
                Map<String, List<Map<String, Object>>> more = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
                seed.putAll(more);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // a seed value "cdn/{key}" (or several joined by "|") names pictures beside the seed: served
        // under cdn/, answered with their addresses
        for (List<Map<String, Object>> items : seed.values()) {
            for (Map<String, Object> item : items) {
                for (Map.Entry<String, Object> field : item.entrySet()) {
                    if (!(field.getValue() instanceof String) || !((String) field.getValue()).startsWith("cdn/")) continue;
                    List<String> addresses = new ArrayList<>();
                    for (String key : ((String) field.getValue()).split("\\|")) {
                        try (InputStream in = AppServer.class.getResourceAsStream(key)) {
                            files.put(key.substring(4), in.readAllBytes());
                        }
                        addresses.add(url() + key);
                    }
                    field.setValue(String.join("|", addresses));
                }
            }
        }
        routes();
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        ChatRoutes.stop(this);
    }

    /** The address the app's server setting takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    void route(String method, String template, boolean needsLogin, Handler handler) {
        routes.add(new Route(method, template, needsLogin, handler));
    }

    static Answer ok(Object data) {
        return new Answer(OK, "", data);
    }

    static Answer refuse(String code, String message) {
        return new Answer(code, message, null);
    }

    /** {"list": [...], "min_id": …}, the app's CommonListResult. */
    static Map<String, Object> list(List<?> items) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", items);
        result.put("min_id", 0);
        result.put("version", 1);
        return result;
    }

    private void routes() {
        route("POST", "api/login", false, this::login);
        // the user list (AdminRoutes) before the user of an id
        route("GET", "api/user/list", true, call -> AdminRoutes.listUsers(this, call));
        route("GET", "api/user/{id}", true, call -> {
            Map<String, Object> user = users.get(call.path.get("id"));
            if (user == null) {
                user = findBy("uid", call.path.get("id"));
            }
            if (user == null) return refuse("404", "用户不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", publicUser(user));
            return ok(result);
        });
        route("GET", "api/country", false, call -> ok(list(seed.get("countries"))));
        route("GET", "api/notice", true, call -> ok(list(seed.get("notices"))));
        // the statistics linked to the role asked for (AdminRoutes links them)
        route("GET", "api/stat/role", true, call -> ok(list(filter(seed.get("role_stats"), call, "role_id"))));
        route("GET", "api/stat", true, call -> ok(list(seed.get("stats"))));
        AccountRoutes.register(this);
        ShellRoutes.register(this);
        // each area's endpoints, in its own class
        ServiceRoutes.register(this);
        ChatRoutes.register(this);
        GroupRoutes.register(this);
        CardRoutes.register(this);
        CircleRoutes.register(this);
        CourseRoutes.register(this);
        WalletRoutes.register(this);
        AdminRoutes.register(this);
        // the Qiniu upload token: "access key:signature:policy", the policy naming the bucket
        route("GET", "api/qiniu/upload/token", true, call -> {
            Map<String, Object> result = new LinkedHashMap<>();
            // The middle part of this token is a random value, not a signature: Qiniu signs the
            // URL-safe Base64 policy with HMAC-SHA1 under the secret key, so a real Qiniu host
            // would refuse this token.
            String policy = "{\"scope\":\"app\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            result.put("token", "local:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)));
            result.put("domain", url() + "cdn/");
            return ok(result);
        });
        // the conversations' own "api/chat/{id}", after every area's "api/chat/…"
        ChatRoutes.registerLast(this);
        // the generic endpoints, after every specific one
        route("POST", "api/{domain}", true, call -> domain(domainCreate, call));
        route("DELETE", "api/{domain}/{id}", true, call -> domain(domainDelete, call));
    }

    private static Answer domain(Map<String, Handler> handlers, Call call) {
        Handler handler = handlers.get(call.path.get("domain"));
        return handler == null ? refuse("404", "接口不存在: " + call.path.get("domain")) : handler.handle(call);
    }

    /** Page {@code page} (from 1) of {@code limit} items; all of them without a limit. */
    static <T> List<T> page(List<T> items, Call call) {
        int limit = call.param("limit") == null || call.param("limit").isEmpty() ? 0 : Integer.parseInt(call.param("limit"));
        int page = call.param("page") == null || call.param("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.param("page")));
        if (limit <= 0) return items;
        int from = Math.min(items.size(), (page - 1) * limit);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }

    /** The seeded items whose given fields equal the request's parameters of the same name. */
    static List<Map<String, Object>> filter(List<Map<String, Object>> items, Call call, String... fields) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : items) {
            boolean match = true;
            for (String field : fields) {
                String wanted = call.param(field);
                Object value = item.get(field);
                if (wanted != null && value != null && !wanted.equals(number(value))) match = false;
            }
            if (match) result.add(item);
        }
        return result;
    }

    /** Gson reads JSON numbers as doubles: 111.0 is "111". */
    static String number(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    List<Map<String, Object>> conversationsOf(Map<String, Object> user) {
        return conversations.computeIfAbsent((String) user.get("id"), id -> new ArrayList<>());
    }

    // ---- accounts ----

    /** Stores a user as an administrator would; returns its data. */
    public Map<String, Object> addUser(String intCode, String phone, String password, String nickname) {
        synchronized (users) {
            String id = String.valueOf(nextUserId++);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", id);
            user.put("uid", id);
            // the ZaiYou ID: the number add-card's search finds besides the phone (CardRoutes)
            user.put("atu", id);
            user.put("int_code", intCode);
            user.put("phone", phone);
            user.put("nickname", nickname);
            user.put("avatar", "");
            user.put("sid", 1);
            user.put("school_id", 1);
            user.put("circle_id", 1); // the circle of school 1 (CircleRoutes)
            user.put("company_id", 0);
            user.put("role_id", 0);
            // the wallet (WalletRoutes): yuan, coins and points, changed only by what the server records
            user.put("balance", "0.00");
            user.put("frozen_amount", "0.00");
            user.put("coin", 0);
            user.put("integral", 0);
            // the user's own card (CardRoutes) has the user's id
            user.put("card_id", id);
            users.put(id, user);
            passwords.put(id, hash(id, password));
            return user;
        }
    }

    Map<String, Object> findBy(String key, Object value) {
        for (Map<String, Object> user : users.values()) {
            if (value != null && String.valueOf(value).equals(String.valueOf(user.get(key)))) return user;
        }
        return null;
    }

    private Answer login(Call call) {
        String intCode = call.param("int_code");
        String phone = call.param("phone");
        if (phone == null || phone.isEmpty()) return refuse("422", "请输入手机号");
        Map<String, Object> user = null;
        for (Map<String, Object> u : users.values()) {
            if (phone.equals(u.get("phone")) && String.valueOf(intCode).equals(u.get("int_code"))) user = u;
        }
        if (user == null) return refuse("404", "该手机号尚未注册");
        if (!hash((String) user.get("id"), String.valueOf(call.param("password"))).equals(passwords.get(user.get("id")))) {
            return refuse("401", "密码错误");
        }
        // disabled in user management (state -1)
        if ("-1".equals(number(user.get("state")))) return refuse("403", "该账号已被禁用");
        return ok(session(user));
    }

    /** Hands out a new token for the user: the user as the app sees it, with the token. */
    Map<String, Object> session(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, (String) user.get("id"));
        Map<String, Object> answer = publicUser(user);
        answer.put("token", token);
        return answer;
    }

    /** Replaces the user's password. */
    void setPassword(Map<String, Object> user, String password) {
        passwords.put((String) user.get("id"), hash((String) user.get("id"), password));
    }

    /** The user as the app sees it (no password). */
    Map<String, Object> publicUser(Map<String, Object> user) {
        return new LinkedHashMap<>(user);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        synchronized (requests) {
            requests.add(exchange.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        }
        if (path.startsWith("/cdn/") && files.containsKey(path.substring(5))) {
            byte[] file = files.get(path.substring(5));
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        if (path.equals("/") && "POST".equals(exchange.getRequestMethod())) {
            upload(exchange);
            return;
        }
        String page = pages.get(path.substring(1));
        if (page != null) {
            byte[] html = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(html);
            }
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form = parse(new String(body, StandardCharsets.UTF_8));
        }
        Call call = new Call(exchange.getRequestMethod(), parse(rawQuery), form);
        Answer answer = refuse("404", "接口不存在: " + path);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(call.method) || !m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            String userId = call.query.get("token") == null ? null : tokens.get(call.query.get("token"));
            call.user = userId == null ? null : users.get(userId);
            if (route.needsLogin && call.user == null) {
                answer = refuse("401", "请先登录");
            } else {
                try {
                    answer = route.handler.handle(call);
                } catch (RuntimeException e) {
                    answer = refuse("500", String.valueOf(e.getMessage()));
                }
            }
            break;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", answer.code);
        envelope.addProperty("message", answer.message);
        envelope.add("data", gson.toJsonTree(answer.data));
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The Qiniu form upload (replacement of Qiniu's upload host): a multipart form with the token,
     * the key and the file; answers {"key", "hash"} as Qiniu does, outside the envelope.
     */
    private void upload(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                int next = indexOf(body, boundary, at + boundary.length);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, at, headersEnd - at, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    parts.put(name.group(1), java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                }
                at = next;
            }
        }
        int status = 200;
        Map<String, Object> answer = new LinkedHashMap<>();
        // Only the presence of "token" and "file" is checked, and the token itself is never
        // verified, unlike Qiniu, which refuses an upload whose token is invalid or expired.
        if (!parts.containsKey("token") || !parts.containsKey("file")) {
            status = 400;
            answer.put("error", "token and file are required");
        } else {
            byte[] file = parts.get("file");
            // Without a "key" part, the file is stored under its MD5 hex, unlike Qiniu, which
            // names it by its own etag hash.
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : md5(file);
            files.put(key, file);
            answer.put("key", key);
            // This "hash" is the MD5 hex of the file, unlike Qiniu's, which is its etag: a SHA-1
            // based digest in URL-safe Base64. A client that checks the hash against a Qiniu etag
            // it computes itself will not find a match here.
            answer.put("hash", md5(file));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
