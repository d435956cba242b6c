/*
 * Part of the replacement of the app's backend (see AppServer): settings and administration —
 * attendance punches, referral figures and records, roles with their permission tree, the user
 * list, the statistics linked to roles (company data), trusted sources and the server list.
 * What an administrator creates (permissions, roles, promotion projects, sources, servers) comes
 * from seed-admin.json.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdminRoutes {

    private AdminRoutes() {
    }

    static void register(AppServer server) {
        // the attendance punch of the background service
        server.route("POST", "api/attenline", true, call -> punch(server, call));
        // referral
        server.route("GET", "api/promo/day", true, call -> promoDay(server, call));
        server.route("GET", "api/promo/record", true, call -> {
            String uid = call.param("uid") == null || call.param("uid").isEmpty() ? String.valueOf(call.user.get("uid")) : call.param("uid");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> record : list(server, "promo_records")) {
                if (uid.equals(AppServer.number(record.get("uid")))) found.add(record);
            }
            return AppServer.ok(cursorPage(found, call));
        });
        server.route("GET", "api/promo", true, call -> {
            List<Map<String, Object>> promos = new ArrayList<>();
            for (Map<String, Object> promo : list(server, "promos")) {
                Map<String, Object> item = new LinkedHashMap<>(promo);
                // the page a share links to, on this server
                item.put("url", server.url() + promo.get("url"));
                promos.add(item);
            }
            return AppServer.ok(AppServer.list(promos));
        });
        // roles and their permissions
        server.route("GET", "api/role/create", true, call -> {
            if (!holds(call.user, "role_list")) return AppServer.refuse("403", "没有权限");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", null);
            result.put("perm_list", permissionTree(server, ""));
            return AppServer.ok(result);
        });
        server.route("GET", "api/role/{id}/edit", true, call -> {
            if (!holds(call.user, "role_list")) return AppServer.refuse("403", "没有权限");
            Map<String, Object> role = byId(list(server, "roles"), call.path.get("id"));
            if (role == null) return AppServer.refuse("404", "角色不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", role.get("id"));
            data.put("name", role.get("name"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", data);
            result.put("perm_list", permissionTree(server, String.valueOf(role.get("perid"))));
            return AppServer.ok(result);
        });
        server.route("GET", "api/role", true, call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> role : list(server, "roles")) {
                if (sidOf(call).equals(AppServer.number(role.get("sid")))) found.add(role);
            }
            return AppServer.ok(cursorPage(found, call));
        });
        server.route("POST", "api/role", true, call -> saveRole(server, call, null));
        server.route("PUT", "api/role/{id}", true, call -> {
            Map<String, Object> role = byId(list(server, "roles"), call.path.get("id"));
            if (role == null) return AppServer.refuse("404", "角色不存在");
            return saveRole(server, call, role);
        });
        server.domainDelete.put("role", call -> {
            if (!holds(call.user, "role_list")) return AppServer.refuse("403", "没有权限");
            Map<String, Object> role = byId(list(server, "roles"), call.path.get("id"));
            if (role == null) return AppServer.refuse("404", "角色不存在");
            for (Map<String, Object> user : server.users.values()) {
                if (String.valueOf(call.path.get("id")).equals(AppServer.number(user.get("role_id")))) {
                    return AppServer.refuse("409", "还有用户属于该角色");
                }
            }
            list(server, "roles").remove(role);
            list(server, "role_stats").removeIf(link -> call.path.get("id").equals(AppServer.number(link.get("role_id"))));
            return AppServer.ok(null);
        });
        // users of the school or company
        // users of the school or company: "GET api/user/list" is routed by AppServer (listUsers), as it
        // precedes "api/user/{id}"
        server.domainDelete.put("user", call -> {
            if (!holds(call.user, "user_list")) return AppServer.refuse("403", "没有权限");
            if (call.path.get("id").equals(String.valueOf(call.user.get("id")))) return AppServer.refuse("422", "不能删除自己");
            if (server.users.remove(call.path.get("id")) == null) return AppServer.refuse("404", "用户不存在");
            return AppServer.ok(null);
        });
        // company data: the statistics each role sees on its workbench (api/stat/role GET, AppServer)
        server.route("GET", "api/stat/role/tree", true, call -> {
            List<Map<String, Object>> tree = new ArrayList<>();
            // the roles are flat here: every role of the scene stands under the asking role
            for (Map<String, Object> role : list(server, "roles")) {
                if (!sidOf(call).equals(AppServer.number(role.get("sid")))) continue;
                List<Map<String, Object>> links = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (Map<String, Object> link : list(server, "role_stats")) {
                    if (AppServer.number(role.get("id")).equals(AppServer.number(link.get("role_id")))) {
                        links.add(link);
                        ids.add(AppServer.number(link.get("id")));
                    }
                }
                if (links.isEmpty()) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", role.get("id"));
                item.put("ids", String.join(",", ids));
                item.put("role_name", role.get("name"));
                item.put("list", links);
                tree.add(item);
            }
            return AppServer.ok(cursorPage(tree, call));
        });
        server.route("POST", "api/stat/role", true, call -> linkStats(server, call));
        // the app sends the domain "stat/role" percent-encoded; AppServer decodes path parameters
        server.domainDelete.put("stat/role", call -> {
            if (!holds(call.user, "role_list")) return AppServer.refuse("403", "没有权限");
            List<String> ids = Arrays.asList(call.path.get("id").split(","));
            if (!list(server, "role_stats").removeIf(link -> ids.contains(AppServer.number(link.get("id"))))) {
                return AppServer.refuse("404", "数据不存在");
            }
            return AppServer.ok(null);
        });
        // trusted sources: each marked with value 1 when the user chose it
        server.route("GET", "api/source", true, call -> {
            List<String> chosen = Arrays.asList(String.valueOf(call.user.getOrDefault("source_ids", "")).split(","));
            List<Map<String, Object>> sources = new ArrayList<>();
            for (Map<String, Object> source : list(server, "sources")) {
                Map<String, Object> item = new LinkedHashMap<>(source);
                item.put("value", chosen.contains(AppServer.number(source.get("id"))) ? 1 : 0);
                sources.add(item);
            }
            return AppServer.ok(AppServer.list(sources));
        });
        server.route("POST", "api/source/user", true, call -> {
            // the chosen ones replace the earlier choice; none sent means none chosen
            String ids = call.param("source_id") == null ? "" : call.param("source_id");
            for (String id : ids.split(",")) {
                if (!id.isEmpty() && byId(list(server, "sources"), id) == null) return AppServer.refuse("404", "来源不存在");
            }
            call.user.put("source_ids", ids);
            return AppServer.ok(null);
        });
        // the servers the app may switch to; "{url}" stands for this server's own address
        server.route("GET", "api/server", true, call -> {
            List<Map<String, Object>> servers = new ArrayList<>();
            for (Map<String, Object> item : AppServer.filter(list(server, "servers"), call, "type")) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                copy.put("api", String.valueOf(item.get("api")).replace("{url}", server.url()));
                copy.put("h5", String.valueOf(item.get("h5")).replace("{url}", server.url()));
                servers.add(copy);
            }
            return AppServer.ok(AppServer.list(AppServer.page(servers, call)));
        });
    }

    /** The users of the scene, found by nickname or phone, newest first. */
    static AppServer.Answer listUsers(AppServer server, AppServer.Call call) {
        if (!holds(call.user, "user_list")) return AppServer.refuse("403", "没有权限");
        String sk = call.param("sk");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : server.users.values()) {
            if (!sidOf(call).equals(AppServer.number(user.get("sid")))) continue;
            if (sk != null && !sk.isEmpty() && !String.valueOf(user.get("nickname")).contains(sk)
                    && !String.valueOf(user.get("phone")).contains(sk)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[]{"id", "uid", "nickname", "avatar", "role_id", "role_name", "state"}) {
                item.put(key, user.get(key));
            }
            found.add(item);
        }
        return AppServer.ok(cursorPage(found, call));
    }

    /** The seeded list of that name (the server keeps its changes there). */
    static List<Map<String, Object>> list(AppServer server, String name) {
        return server.seed.computeIfAbsent(name, n -> new ArrayList<>());
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (AppServer.number(item.get("id")).equals(id)) return item;
        }
        return null;
    }

    private static int nextId(List<Map<String, Object>> items) {
        int max = 0;
        for (Map<String, Object> item : items) max = Math.max(max, Integer.parseInt(AppServer.number(item.get("id"))));
        return max + 1;
    }

    /** The scene the request names (sid), else the user's own. */
    private static String sidOf(AppServer.Call call) {
        String sid = call.param("sid");
        return sid == null || sid.isEmpty() ? AppServer.number(call.user.get("sid")) : sid;
    }

    /** Whether the user's permission (codes, comma separated) holds the code. */
    static boolean holds(Map<String, Object> user, String code) {
        return user != null && Arrays.asList(String.valueOf(user.get("permission")).split(",")).contains(code);
    }

    /**
     * Cursor paging as the app's lists ask for it: newest first, the items below {@code min_id}
     * (all without one), {@code limit} of them; the answer's min_id is the last one's id.
     */
    static Map<String, Object> cursorPage(List<Map<String, Object>> items, AppServer.Call call) {
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((Map<String, Object> item) -> Long.parseLong(AppServer.number(item.get("id")))).reversed());
        String minId = call.param("min_id");
        int limit = call.param("limit") == null || call.param("limit").isEmpty() ? 0 : Integer.parseInt(call.param("limit"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> item : sorted) {
            if (minId != null && !minId.isEmpty() && Long.parseLong(minId) > 0
                    && Long.parseLong(AppServer.number(item.get("id"))) >= Long.parseLong(minId)) continue;
            if (limit > 0 && page.size() == limit) break;
            page.add(item);
        }
        Map<String, Object> result = AppServer.list(page);
        result.put("min_id", page.isEmpty() ? 0 : Long.parseLong(AppServer.number(page.get(page.size() - 1).get("id"))));
        return result;
    }

    // ---- attendance ----

    private static AppServer.Answer punch(AppServer server, AppServer.Call call) {
        String latitude = call.param("latitude");
        String longitude = call.param("longitude");
        try {
            double lat = Double.parseDouble(latitude);
            double lng = Double.parseDouble(longitude);
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return AppServer.refuse("422", "位置不正确");
        } catch (RuntimeException e) {
            return AppServer.refuse("422", "位置不正确");
        }
        Map<String, Object> punch = new LinkedHashMap<>();
        punch.put("id", nextId(list(server, "attendance")));
        punch.put("uid", call.user.get("uid"));
        punch.put("latitude", latitude);
        punch.put("longitude", longitude);
        punch.put("address", call.param("address"));
        punch.put("ctime", System.currentTimeMillis() / 1000);
        list(server, "attendance").add(punch);
        return AppServer.ok(null);
    }

    /** The punches the server recorded for the user, oldest first. */
    public static List<Map<String, Object>> punchesOf(AppServer server, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> punch : list(server, "attendance")) {
            if (String.valueOf(user.get("uid")).equals(String.valueOf(punch.get("uid")))) found.add(punch);
        }
        return found;
    }

    // ---- referral ----

    /** Records what a user the given one recommended did: "register", "auth" or "deal", with its reward. */
    public static Map<String, Object> recordPromo(AppServer server, Map<String, Object> user, String type, String nickname,
                                                  int rewardPoint, int rewardAmount, long ctime) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId(list(server, "promo_records")));
        record.put("uid", user.get("uid"));
        record.put("user_nickname", nickname);
        record.put("user_avatar", "");
        record.put("type", type);
        record.put("type_t", "register".equals(type) ? "注册" : "auth".equals(type) ? "认证" : "交易");
        record.put("type_color", "register".equals(type) ? "#2E9E5B" : "auth".equals(type) ? "#1E6FD9" : "#E8730C");
        record.put("reward_point", rewardPoint);
        record.put("reward_amount", rewardAmount);
        record.put("state", 1);
        record.put("ctime", ctime);
        list(server, "promo_records").add(record);
        return record;
    }

    /** Today's and the total counts of the user's records by type. */
    private static AppServer.Answer promoDay(AppServer server, AppServer.Call call) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis() / 1000;
        Map<String, Object> day = new LinkedHashMap<>();
        for (String type : new String[]{"register", "auth", "deal", "share"}) {
            day.put(type + "_today_quantity", 0);
            day.put(type + "_total_quantity", 0);
        }
        for (Map<String, Object> record : list(server, "promo_records")) {
            if (!String.valueOf(call.user.get("uid")).equals(AppServer.number(record.get("uid")))) continue;
            String type = String.valueOf(record.get("type"));
            day.put(type + "_total_quantity", (Integer) day.get(type + "_total_quantity") + 1);
            if (Long.parseLong(AppServer.number(record.get("ctime"))) >= today) {
                day.put(type + "_today_quantity", (Integer) day.get(type + "_today_quantity") + 1);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", day);
        return AppServer.ok(result);
    }

    // ---- roles ----

    /** The permission groups with their children, each marked checked when {@code perid} holds it. */
    private static List<Map<String, Object>> permissionTree(AppServer server, String perid) {
        List<String> held = Arrays.asList(perid.split(","));
        List<Map<String, Object>> tree = new ArrayList<>();
        for (Map<String, Object> group : list(server, "permissions")) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("id", group.get("id"));
            node.put("name", group.get("name"));
            node.put("is_checked", held.contains(AppServer.number(group.get("id"))) ? 1 : 0);
            List<Map<String, Object>> children = new ArrayList<>();
            for (Object c : (List<?>) group.get("child")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> child = (Map<String, Object>) c;
                Map<String, Object> leaf = new LinkedHashMap<>();
                leaf.put("id", child.get("id"));
                leaf.put("name", child.get("name"));
                leaf.put("is_checked", held.contains(AppServer.number(child.get("id"))) ? 1 : 0);
                children.add(leaf);
            }
            node.put("child", children);
            tree.add(node);
        }
        return tree;
    }

    /** The permission codes of the permission ids, comma separated. */
    private static String codesOf(AppServer server, String perid) {
        List<String> held = Arrays.asList(perid.split(","));
        List<String> codes = new ArrayList<>();
        for (Map<String, Object> group : list(server, "permissions")) {
            for (Object c : (List<?>) group.get("child")) {
                Map<?, ?> child = (Map<?, ?>) c;
                if (held.contains(AppServer.number(child.get("id")))) codes.add(String.valueOf(child.get("code")));
            }
        }
        return String.join(",", codes);
    }

    private static AppServer.Answer saveRole(AppServer server, AppServer.Call call, Map<String, Object> role) {
        if (!holds(call.user, "role_list")) return AppServer.refuse("403", "没有权限");
        String name = call.param("name");
        String perid = call.param("perid");
        if (name == null || name.trim().isEmpty()) return AppServer.refuse("422", "请输入角色名称");
        if (perid == null || codesOf(server, perid).isEmpty()) return AppServer.refuse("422", "请选择权限");
        if (role == null) {
            role = new LinkedHashMap<>();
            role.put("id", nextId(list(server, "roles")));
            role.put("sid", call.user.get("sid"));
            list(server, "roles").add(role);
        }
        role.put("name", name.trim());
        role.put("perid", perid);
        // the users holding the role hold its new permissions
        for (Map<String, Object> user : server.users.values()) {
            if (AppServer.number(role.get("id")).equals(AppServer.number(user.get("role_id")))) assignRole(server, user, role);
        }
        return AppServer.ok(null);
    }

    /** Gives the user the role (by id) and its permissions, as an administrator would. */
    public static void grantRole(AppServer server, Map<String, Object> user, int roleId) {
        assignRole(server, user, byId(list(server, "roles"), String.valueOf(roleId)));
    }

    /** Gives the user the role with its permissions; false when no such role is in the user's scene. */
    static boolean assignRole(AppServer server, Map<String, Object> user, Map<String, Object> role) {
        if (role == null || !AppServer.number(role.get("sid")).equals(AppServer.number(user.get("sid")))) return false;
        user.put("role_id", Integer.parseInt(AppServer.number(role.get("id"))));
        user.put("role_name", role.get("name"));
        user.put("permission", codesOf(server, String.valueOf(role.get("perid"))));
        return true;
    }

    /** The role of that id (null when there is none). */
    public static Map<String, Object> role(AppServer server, String id) {
        return byId(list(server, "roles"), id);
    }

    /** Whether the server still holds the user of that id. */
    public static boolean isUser(AppServer server, Object id) {
        return server.users.containsKey(String.valueOf(id));
    }

    /** The titles of the statistics linked to the role. */
    public static List<String> statTitlesOf(AppServer server, int roleId) {
        List<String> titles = new ArrayList<>();
        for (Map<String, Object> link : list(server, "role_stats")) {
            if (String.valueOf(roleId).equals(AppServer.number(link.get("role_id")))) titles.add(String.valueOf(link.get("title")));
        }
        return titles;
    }

    // ---- company data ----

    private static AppServer.Answer linkStats(AppServer server, AppServer.Call call) {
        if (!holds(call.user, "role_list")) return AppServer.refuse("403", "没有权限");
        Map<String, Object> role = byId(list(server, "roles"), String.valueOf(call.param("role_id")));
        if (role == null) return AppServer.refuse("404", "角色不存在");
        String statIds = call.param("stat_id");
        if (statIds == null || statIds.isEmpty()) return AppServer.refuse("422", "请选择显示数据");
        List<Map<String, Object>> stats = new ArrayList<>();
        for (String id : statIds.split(",")) {
            Map<String, Object> stat = byId(list(server, "stats"), id);
            if (stat == null) return AppServer.refuse("404", "统计不存在");
            stats.add(stat);
        }
        List<Map<String, Object>> links = list(server, "role_stats");
        for (Map<String, Object> stat : stats) {
            boolean linked = false;
            for (Map<String, Object> link : links) {
                linked |= AppServer.number(link.get("role_id")).equals(AppServer.number(role.get("id")))
                        && AppServer.number(link.get("stat_id")).equals(AppServer.number(stat.get("id")));
            }
            if (linked) continue;
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("id", nextId(links));
            link.put("sid", role.get("sid"));
            link.put("role_id", role.get("id"));
            link.put("role_name", role.get("name"));
            link.put("stat_id", stat.get("id"));
            link.put("title", stat.get("title"));
            link.put("content", "0");
            link.put("state", 1);
            links.add(link);
        }
        return AppServer.ok(null);
    }

    // ---- servers ----

    /** Lists another server the app may switch to, as an administrator would. */
    public static void addServer(AppServer server, String name, String api, String h5) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", nextId(list(server, "servers")));
        item.put("type", "es");
        item.put("name", name);
        item.put("api", api);
        item.put("h5", h5);
        list(server, "servers").add(item);
    }
}
