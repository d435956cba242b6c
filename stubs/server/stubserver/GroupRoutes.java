/*
 * Part of the replacement of the app's backend (see AppServer): what a group conversation has
 * beside its messages. Its owner (the thread's uid), notice and service kinds; removing members;
 * its "services", listings of the server's seed ("chat_services" in seed-group.json: house-second
 * for sale, house-rent to let) that members attach to the group, each with its H5 page; and the
 * complaints about cards, chats and groups. The group itself is ChatRoutes' thread (group_id is
 * the thread's id).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings("unchecked")
public final class GroupRoutes {

    /** The services attached to groups, by server: id → {id, chat_id, uid, service_type, service_tid, service_title}. */
    private static final Map<AppServer, Map<String, Map<String, Object>>> SERVICES = Collections.synchronizedMap(new WeakHashMap<>());
    /** The complaints received, by server, oldest first. */
    private static final Map<AppServer, List<Map<String, Object>>> COMPLAINTS = Collections.synchronizedMap(new WeakHashMap<>());
    /** What a complaint may be about. */
    private static final List<String> COMPLAINT_TYPES = Arrays.asList("card", "user_card", "chat", "group");
    private static int nextServiceId = 1;

    private GroupRoutes() {
    }

    private static Map<String, Map<String, Object>> services(AppServer s) {
        return SERVICES.computeIfAbsent(s, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** The complaints the server received, oldest first (what an administrator reads). */
    public static List<Map<String, Object>> complaints(AppServer s) {
        return COMPLAINTS.computeIfAbsent(s, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The services attached to the group (its id), oldest first. */
    public static List<Map<String, Object>> servicesOf(AppServer s, Object groupId) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (services(s)) {
            for (Map<String, Object> service : services(s).values()) {
                if (service.get("chat_id").equals(AppServer.number(groupId))) list.add(service);
            }
        }
        return list;
    }

    /**
     * Lets a group hold services of the given kinds (comma-separated, e.g. "house-second,house-rent"),
     * as an administrator would; "" takes them away.
     */
    public static void offerServices(AppServer s, Object groupId, String serviceTypes) {
        thread(s, AppServer.number(groupId)).put("service_type", serviceTypes);
    }

    /** The group of this id as the server keeps it (ChatRoutes' thread: name, uid the owner, notice, members …), or null. */
    public static Map<String, Object> group(AppServer s, Object id) {
        return thread(s, AppServer.number(id));
    }

    /** The groups the user is a member of, oldest first. */
    public static List<Map<String, Object>> groupsOf(AppServer s, Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> thread : ChatRoutes.threads(s).values()) {
            if (AppServer.number(thread.get("type")).equals("2") && isMember(thread, user)) list.add(thread);
        }
        list.sort(java.util.Comparator.comparing((Map<String, Object> t) -> Long.parseLong((String) t.get("id"))));
        return list;
    }

    /** The user's row of a conversation (what the user's list shows), or null. */
    public static Map<String, Object> rowOf(AppServer s, Map<String, Object> user, Object chatId) {
        for (Map<String, Object> row : s.conversationsOf(user)) {
            if (AppServer.number(row.get("id")).equals(AppServer.number(chatId))) return row;
        }
        return null;
    }

    /** The group thread of this id, or null. */
    private static Map<String, Object> thread(AppServer s, String id) {
        Map<String, Object> thread = id == null ? null : ChatRoutes.threads(s).get(id);
        return thread != null && AppServer.number(thread.get("type")).equals("2") ? thread : null;
    }

    private static boolean isMember(Map<String, Object> thread, Map<String, Object> user) {
        return ((List<?>) thread.get("members")).contains(user.get("id"));
    }

    private static boolean isOwner(Map<String, Object> thread, Map<String, Object> user) {
        return AppServer.number(thread.get("uid")).equals(user.get("id"));
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A seeded listing offered for groups, by kind and id. */
    private static Map<String, Object> listing(AppServer s, String type, String tid) {
        List<Map<String, Object>> seeded = s.seed.get("chat_services");
        if (seeded == null) return null;
        for (Map<String, Object> item : seeded) {
            if (text(item.get("service_type")).equals(type) && AppServer.number(item.get("service_tid")).equals(tid)) return item;
        }
        return null;
    }

    /** The group's services (or the listings it may add) whose title holds sk, a page of them. */
    private static AppServer.Answer page(List<Map<String, Object>> items, AppServer.Call call) {
        String sk = call.param("sk");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (sk == null || sk.isEmpty() || text(item.get("service_title")).contains(sk)) found.add(item);
        }
        return AppServer.ok(AppServer.list(AppServer.page(found, call)));
    }

    /** A service as the app's ServiceItem. */
    private static Map<String, Object> item(Map<String, Object> service) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", Integer.parseInt(AppServer.number(service.get("id"))));
        item.put("service_type", service.get("service_type"));
        item.put("service_tid", AppServer.number(service.get("service_tid")));
        item.put("service_title", service.get("service_title"));
        return item;
    }

    static void register(AppServer server) {
        // the group's details: owner, notice, the kinds of service it may hold
        server.route("GET", "api/chat/group/{id}", true, call -> {
            Map<String, Object> thread = thread(server, call.path.get("id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "群聊不存在");
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", Integer.parseInt((String) thread.get("id")));
            group.put("uid", Integer.parseInt(AppServer.number(thread.get("uid"))));
            group.put("name", thread.get("name"));
            group.put("notice", text(thread.get("notice")));
            group.put("service_type", text(thread.get("service_type")));
            group.put("member_count", ((List<?>) thread.get("members")).size());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", group);
            return AppServer.ok(result);
        });
        // the owner's changes: the notice (empty clears it), the owner (uid, another member)
        server.route("PUT", "api/chat/group/{id}", true, call -> {
            Map<String, Object> thread = thread(server, call.path.get("id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "群聊不存在");
            if (!isOwner(thread, call.user)) return AppServer.refuse("403", "只有群主可以修改");
            String uid = call.form.get("uid");
            if (uid != null && !((List<?>) thread.get("members")).contains(uid)) return AppServer.refuse("422", "只能转让给本群成员");
            if (call.form.containsKey("notice")) {
                thread.put("notice", call.form.get("notice"));
                for (Object id : (List<?>) thread.get("members")) {
                    ChatRoutes.rowOf(server, thread, server.users.get(id)).put("notice", call.form.get("notice"));
                }
            }
            if (uid != null) thread.put("uid", uid);
            return AppServer.ok(new LinkedHashMap<>());
        });
        // the owner removes members, not himself: chat_id lists them as the member list gives them (the user id)
        server.route("POST", "api/chat/remove/member", true, call -> {
            Map<String, Object> thread = thread(server, call.param("group_id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "群聊不存在");
            if (!isOwner(thread, call.user)) return AppServer.refuse("403", "只有群主可以删除成员");
            List<String> ids = new ArrayList<>();
            for (String id : text(call.param("chat_id")).split(",")) {
                if (!id.trim().isEmpty()) ids.add(id.trim());
            }
            if (ids.isEmpty()) return AppServer.refuse("422", "请选择群成员");
            List<Object> members = (List<Object>) thread.get("members");
            for (String id : ids) {
                if (!members.contains(id)) return AppServer.refuse("422", "不是本群成员");
                if (id.equals(call.user.get("id"))) return AppServer.refuse("422", "不能删除自己");
            }
            for (String id : ids) {
                Map<String, Object> user = server.users.get(id);
                List<Map<String, Object>> list = server.conversationsOf(user);
                synchronized (list) {
                    list.remove(ChatRoutes.rowOf(server, thread, user));
                }
                members.remove(id);
            }
            // joining a member already in it only brings every row's member count and names up to date
            ChatRoutes.join(server, thread, call.user);
            return AppServer.ok(new LinkedHashMap<>());
        });
        // the services attached to the group; the listings it may still add ("create"), before {id}
        server.route("GET", "api/chat/service", true, call -> {
            Map<String, Object> thread = thread(server, call.param("chat_id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "群聊不存在");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> service : servicesOf(server, thread.get("id"))) items.add(item(service));
            Collections.reverse(items);
            return page(items, call);
        });
        server.route("GET", "api/chat/service/create", true, call -> {
            Map<String, Object> thread = thread(server, call.param("chat_id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "群聊不存在");
            List<String> kinds = Arrays.asList(text(thread.get("service_type")).split(","));
            List<Map<String, Object>> attached = servicesOf(server, thread.get("id"));
            List<Map<String, Object>> items = new ArrayList<>();
            List<Map<String, Object>> seeded = server.seed.get("chat_services");
            for (Map<String, Object> listing : seeded == null ? new ArrayList<Map<String, Object>>() : seeded) {
                if (!kinds.contains(text(listing.get("service_type")))) continue;
                boolean added = false;
                for (Map<String, Object> service : attached) {
                    if (service.get("service_type").equals(listing.get("service_type"))
                            && service.get("service_tid").equals(AppServer.number(listing.get("service_tid")))) added = true;
                }
                if (!added) items.add(item(listing));
            }
            return page(items, call);
        });
        server.route("POST", "api/chat/service", true, call -> {
            Map<String, Object> thread = thread(server, call.param("chat_id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "群聊不存在");
            String type = text(call.param("service_type"));
            String tid = text(call.param("service_tid"));
            Map<String, Object> listing = listing(server, type, tid);
            if (listing == null || !Arrays.asList(text(thread.get("service_type")).split(",")).contains(type)) {
                return AppServer.refuse("422", "本群不能添加这项服务");
            }
            for (Map<String, Object> service : servicesOf(server, thread.get("id"))) {
                if (service.get("service_type").equals(type) && service.get("service_tid").equals(tid)) return AppServer.refuse("422", "服务已添加");
            }
            Map<String, Object> service = new LinkedHashMap<>();
            synchronized (GroupRoutes.class) {
                service.put("id", String.valueOf(nextServiceId++));
            }
            service.put("chat_id", thread.get("id"));
            service.put("uid", call.user.get("id"));
            service.put("service_type", type);
            service.put("service_tid", tid);
            service.put("service_title", call.param("service_title") == null || call.param("service_title").isEmpty()
                    ? listing.get("service_title") : call.param("service_title"));
            services(server).put((String) service.get("id"), service);
            return AppServer.ok(new LinkedHashMap<>());
        });
        // one service: its listing (service_data) and its page (data.service_url)
        server.route("GET", "api/chat/service/{id}", true, call -> {
            Map<String, Object> service = services(server).get(call.path.get("id"));
            Map<String, Object> thread = service == null ? null : thread(server, (String) service.get("chat_id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "服务不存在");
            Map<String, Object> listing = listing(server, (String) service.get("service_type"), (String) service.get("service_tid"));
            if (listing == null) return AppServer.refuse("404", "服务不存在");
            String page = "h5/" + service.get("service_type") + "/" + service.get("service_tid");
            if (!server.pages.containsKey(page)) {
                Map<String, Object> data = (Map<String, Object>) listing.get("service_data");
                server.pages.put(page, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + data.get("title")
                        + "</title></head><body><h1>" + data.get("title") + "</h1><p>" + data.get("community_name") + " "
                        + data.get("room_type") + " " + AppServer.number(data.get("floorage")) + "㎡</p></body></html>");
            }
            Map<String, Object> data = new LinkedHashMap<>(item(service));
            data.put("chat_id", Integer.parseInt((String) service.get("chat_id")));
            data.put("service_url", server.url() + page);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", data);
            // the listing's pictures are kept on the server's CDN
            Map<String, Object> listingData = new LinkedHashMap<>((Map<String, Object>) listing.get("service_data"));
            StringBuilder pics = new StringBuilder();
            for (String key : text(listingData.get("pics")).split("\\|")) {
                if (key.isEmpty()) continue;
                if (pics.length() > 0) pics.append("|");
                pics.append(server.url()).append("cdn/").append(key);
            }
            listingData.put("pics", pics.toString());
            result.put("service_data", listingData);
            return AppServer.ok(result);
        });
        // who added a service, or the group's owner, takes it away
        server.route("DELETE", "api/chat/service/{id}", true, call -> {
            Map<String, Object> service = services(server).get(call.path.get("id"));
            Map<String, Object> thread = service == null ? null : thread(server, (String) service.get("chat_id"));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "服务不存在");
            if (!service.get("uid").equals(call.user.get("id")) && !isOwner(thread, call.user)) {
                return AppServer.refuse("403", "只有添加者或群主可以删除");
            }
            services(server).remove(call.path.get("id"));
            return AppServer.ok(new LinkedHashMap<>());
        });
        // a complaint: what about (type, tid), the reason, the text (required) and up to nine pictures
        server.route("POST", "api/complaint", true, call -> {
            String type = text(call.param("type"));
            if (!COMPLAINT_TYPES.contains(type) || text(call.param("tid")).isEmpty()) return AppServer.refuse("422", "投诉对象不存在");
            if (text(call.param("reason")).trim().isEmpty()) return AppServer.refuse("422", "请选择投诉原因");
            if (text(call.param("content")).trim().isEmpty()) return AppServer.refuse("422", "请填写投诉内容");
            String pics = text(call.param("pics"));
            if (!pics.isEmpty() && pics.split("\\|").length > 9) return AppServer.refuse("422", "最多九张图片");
            Map<String, Object> complaint = new LinkedHashMap<>();
            complaint.put("id", complaints(server).size() + 1);
            complaint.put("uid", call.user.get("id"));
            complaint.put("type", type);
            complaint.put("tid", call.param("tid"));
            complaint.put("reason", call.param("reason"));
            complaint.put("content", call.param("content"));
            complaint.put("pics", pics);
            complaint.put("ctime", System.currentTimeMillis() / 1000);
            complaints(server).add(complaint);
            return AppServer.ok(new LinkedHashMap<>());
        });
    }
}
