/*
 * Part of the replacement of the app's backend (see AppServer): the chat. A conversation is one
 * thread shared by its members (its id is the chat_id the message endpoints take, its code the
 * push channel); each member has a row of it in their own list (server.conversationsOf), with the
 * fields of the app's ConversationItem as that member sees them (the other person's name, their
 * own unread count, sticky and mute). Messages are kept by conversation; each message created
 * through the API goes to the subscribers of the conversation's channel (SocketServer).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("unchecked")
public final class ChatRoutes {

    /** The threads by id: id, type (1 one-to-one, 2 group), code, name, owner uid, members (user ids). */
    static final Map<AppServer, Map<String, Map<String, Object>>> THREADS = new ConcurrentHashMap<>();
    /** The messages of each thread, by thread id, oldest first. */
    static final Map<AppServer, Map<String, List<Map<String, Object>>>> MESSAGES = new ConcurrentHashMap<>();
    private static int nextThreadId = 1;
    private static int nextMessageId = 1;

    private ChatRoutes() {
    }

    static Map<String, Map<String, Object>> threads(AppServer s) {
        return THREADS.computeIfAbsent(s, k -> new ConcurrentHashMap<>());
    }

    /** The messages of conversation {@code id}, oldest first. */
    public static List<Map<String, Object>> messages(AppServer s, Object id) {
        return MESSAGES.computeIfAbsent(s, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(AppServer.number(id), k -> new ArrayList<>());
    }

    /**
     * The one-to-one conversation of two users, created if missing, in both users' lists.
     * Returns a's row of it.
     */
    public static synchronized Map<String, Object> single(AppServer s, Map<String, Object> a, Map<String, Object> b) {
        for (Map<String, Object> thread : threads(s).values()) {
            List<?> members = (List<?>) thread.get("members");
            if (AppServer.number(thread.get("type")).equals("1") && members.contains(a.get("id")) && members.contains(b.get("id"))) {
                return rowOf(s, thread, a);
            }
        }
        Map<String, Object> thread = newThread(s, 1, "", a);
        thread.put("single_id", thread.get("id"));
        ((List<Object>) thread.get("members")).add(a.get("id"));
        ((List<Object>) thread.get("members")).add(b.get("id"));
        rowOf(s, thread, b);
        return rowOf(s, thread, a);
    }

    /** A new group conversation of its owner and members, in each one's list. Returns the owner's row. */
    public static synchronized Map<String, Object> group(AppServer s, String name, Map<String, Object> owner, List<Map<String, Object>> members) {
        Map<String, Object> thread = newThread(s, 2, name, owner);
        thread.put("group_id", thread.get("id"));
        List<Object> ids = (List<Object>) thread.get("members");
        ids.add(owner.get("id"));
        for (Map<String, Object> member : members) {
            if (!ids.contains(member.get("id"))) ids.add(member.get("id"));
        }
        for (Object id : ids) rowOf(s, thread, s.users.get(id));
        refreshGroup(s, thread);
        return rowOf(s, thread, owner);
    }

    /** Adds a user to a group conversation (given by any member's row or its id). Returns the user's row. */
    public static synchronized Map<String, Object> join(AppServer s, Map<String, Object> group, Map<String, Object> user) {
        Map<String, Object> thread = threads(s).get(AppServer.number(group.get("id")));
        List<Object> ids = (List<Object>) thread.get("members");
        if (!ids.contains(user.get("id"))) ids.add(user.get("id"));
        Map<String, Object> row = rowOf(s, thread, user);
        refreshGroup(s, thread);
        return row;
    }

    private static Map<String, Object> newThread(AppServer s, int type, String name, Map<String, Object> owner) {
        Map<String, Object> thread = new LinkedHashMap<>();
        String id = String.valueOf(nextThreadId++);
        thread.put("id", id);
        thread.put("type", type);
        thread.put("code", "chat." + java.util.UUID.randomUUID().toString().replace("-", ""));
        thread.put("name", name);
        thread.put("uid", owner.get("id"));
        thread.put("single_id", 0);
        thread.put("group_id", 0);
        thread.put("notice", "");
        thread.put("members", new ArrayList<Object>());
        threads(s).put(id, thread);
        return thread;
    }

    /** The user's row of the thread, made if missing (and shown again if the user had deleted it). */
    static Map<String, Object> rowOf(AppServer s, Map<String, Object> thread, Map<String, Object> user) {
        List<Map<String, Object>> list = s.conversationsOf(user);
        synchronized (list) {
            for (Map<String, Object> row : list) {
                if (AppServer.number(row.get("id")).equals(thread.get("id"))) return row;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            long now = System.currentTimeMillis() / 1000;
            row.put("id", Long.parseLong((String) thread.get("id")));
            row.put("sid", user.get("sid"));
            row.put("uid", Long.parseLong(AppServer.number(user.get("id"))));
            row.put("ctime", now);
            row.put("utime", now);
            row.put("state", 1);
            row.put("type", thread.get("type"));
            row.put("card_id", 0);
            row.put("single_id", Long.parseLong(AppServer.number(thread.get("single_id"))));
            row.put("group_id", Long.parseLong(AppServer.number(thread.get("group_id"))));
            row.put("is_sticky", 0);
            row.put("is_mute", 0);
            row.put("last_time", now);
            row.put("latest_msg_id", 0);
            row.put("unread_count", 0);
            row.put("notice", thread.get("notice"));
            row.put("message_content", "");
            row.put("code", thread.get("code"));
            row.put("name", thread.get("name"));
            row.put("user_avatar", user.get("avatar"));
            row.put("user_nickname", user.get("nickname"));
            if (AppServer.number(thread.get("type")).equals("1")) {
                // one-to-one: the row shows the other person
                Map<String, Object> other = null;
                for (Object id : (List<?>) thread.get("members")) {
                    if (!id.equals(user.get("id"))) other = s.users.get(id);
                }
                if (other != null) {
                    // my card of the other person when we are each other's contacts (what single-chat settings open)
                    Map<String, Object> card = CardRoutes.cardOf(s, user, other);
                    if (card != null && "1".equals(AppServer.number(card.get("state")))) row.put("card_id", Long.parseLong(AppServer.number(card.get("id"))));
                    row.put("nickname", other.get("nickname"));
                    row.put("cover", other.get("avatar"));
                    row.put("member_uid", other.get("id"));
                    row.put("member_name", other.get("nickname"));
                    row.put("member_avatar", other.get("avatar"));
                }
                row.put("member_count", 2);
            }
            list.add(row);
            return row;
        }
    }

    /** A group's member count and names, in every member's row. */
    private static void refreshGroup(AppServer s, Map<String, Object> thread) {
        List<?> ids = (List<?>) thread.get("members");
        StringBuilder names = new StringBuilder();
        StringBuilder uids = new StringBuilder();
        for (Object id : ids) {
            Map<String, Object> u = s.users.get(id);
            if (u == null) continue;
            if (names.length() > 0) {
                names.append("、");
                uids.append(",");
            }
            names.append(u.get("nickname"));
            uids.append(id);
        }
        for (Object id : ids) {
            Map<String, Object> u = s.users.get(id);
            if (u == null) continue;
            Map<String, Object> row = rowOf(s, thread, u);
            row.put("member_count", ids.size());
            row.put("member_name", names.toString());
            row.put("member_uid", uids.toString());
            row.put("name", thread.get("name"));
        }
    }

    // ---- the push channel ----

    static final Map<AppServer, SocketServer> SOCKETS = new ConcurrentHashMap<>();

    /** The push server of this backend (started with it). */
    public static SocketServer socket(AppServer s) {
        return SOCKETS.get(s);
    }

    /** Stops the push server with the backend. */
    static void stop(AppServer s) {
        SocketServer socket = SOCKETS.remove(s);
        if (socket != null) socket.stop();
        THREADS.remove(s);
        MESSAGES.remove(s);
    }

    // ---- endpoints ----

    static void register(AppServer server) {
        try {
            SOCKETS.put(server, new SocketServer());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.route("GET", "api/chat", true, call -> AppServer.ok(AppServer.list(AppServer.page(listOf(server, call), call))));
        server.route("POST", "api/chat", true, call -> createChat(server, call));
        server.route("POST", "api/chat/message", true, call -> createMessage(server, call));
        server.route("GET", "api/chat/message", true, call -> listMessages(server, call));
        server.route("GET", "api/chat/member", true, call -> {
            Map<String, Object> thread = threads(server).get(String.valueOf(call.param("chat_id")));
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "会话不存在");
            List<Map<String, Object>> members = new ArrayList<>();
            for (Object id : (List<?>) thread.get("members")) {
                Map<String, Object> u = server.users.get(id);
                if (u == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                // my card of the member when it is my contact, else 0 (the app then opens its card by tcid)
                Map<String, Object> card = CardRoutes.cardOf(server, call.user, u);
                m.put("id", card != null && "1".equals(AppServer.number(card.get("state"))) ? Long.parseLong(AppServer.number(card.get("id"))) : 0);
                m.put("tuid", Long.parseLong((String) id));
                m.put("tcid", cardIdOf(u));
                // the member's place in the group, what removing members sends back (GroupRoutes)
                m.put("chat_id", Long.parseLong((String) id));
                m.put("state", 1);
                m.put("name", u.get("nickname"));
                m.put("nickname", u.get("nickname"));
                m.put("avatar", u.get("avatar"));
                members.add(m);
            }
            return AppServer.ok(AppServer.list(members));
        });
    }

    /**
     * The conversation's own endpoints, "api/chat/{id}": registered after every area's specific
     * "api/chat/…" path (join, service …), which they would otherwise shadow.
     */
    static void registerLast(AppServer server) {
        server.route("GET", "api/chat/{id}", true, call -> {
            Map<String, Object> row = myRow(server, call);
            if (row == null) return AppServer.refuse("404", "会话不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", row);
            return AppServer.ok(result);
        });
        server.route("PUT", "api/chat/{id}", true, call -> {
            Map<String, Object> row = myRow(server, call);
            if (row == null) return AppServer.refuse("404", "会话不存在");
            for (String key : new String[]{"is_sticky", "is_mute", "state"}) {
                if (call.form.containsKey(key)) row.put(key, Integer.parseInt(call.form.get(key)));
            }
            // my name in the group (GroupNickActivity)
            if (call.form.containsKey("user_cardname")) row.put("user_cardname", call.form.get("user_cardname"));
            if (call.form.containsKey("name")) {
                if (call.form.get("name").trim().isEmpty()) return AppServer.refuse("422", "名称不能为空");
                Map<String, Object> thread = threads(server).get(AppServer.number(row.get("id")));
                thread.put("name", call.form.get("name"));
                if (AppServer.number(thread.get("type")).equals("2")) {
                    refreshGroup(server, thread);
                } else {
                    row.put("name", call.form.get("name"));
                }
            }
            return AppServer.ok(new LinkedHashMap<>());
        });
        server.route("DELETE", "api/chat/{id}", true, call -> {
            Map<String, Object> row = myRow(server, call);
            if (row == null) return AppServer.refuse("404", "会话不存在");
            Map<String, Object> thread = threads(server).get(AppServer.number(row.get("id")));
            List<Map<String, Object>> list = server.conversationsOf(call.user);
            synchronized (list) {
                list.remove(row);
            }
            if (AppServer.number(thread.get("type")).equals("2")) {
                // leaving a group
                ((List<?>) thread.get("members")).remove(call.user.get("id"));
                refreshGroup(server, thread);
            }
            return AppServer.ok(new LinkedHashMap<>());
        });
    }

    /**
     * A text message of {@code user} in conversation {@code chatId}, created as the app creates one
     * (POST api/chat/message): the other side of a chat in tests. Returns the message.
     */
    public static Map<String, Object> send(AppServer s, Map<String, Object> user, Object chatId, String content) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("chat_id", AppServer.number(chatId));
        form.put("type", "1");
        form.put("content", content);
        AppServer.Call call = new AppServer.Call("POST", new LinkedHashMap<>(), form);
        call.user = user;
        AppServer.Answer answer = createMessage(s, call);
        if (!AppServer.OK.equals(answer.code)) throw new IllegalStateException(answer.message);
        return (Map<String, Object>) answer.data;
    }

    private static Map<String, Object> myRow(AppServer server, AppServer.Call call) {
        for (Map<String, Object> row : server.conversationsOf(call.user)) {
            if (AppServer.number(row.get("id")).equals(call.path.get("id"))) return row;
        }
        return null;
    }

    private static boolean isMember(Map<String, Object> thread, Map<String, Object> user) {
        return ((List<?>) thread.get("members")).contains(user.get("id"));
    }

    /** The user's own card id where the user has one, else the user id. */
    private static long cardIdOf(Map<String, Object> user) {
        Object card = user.get("card_id");
        return Long.parseLong(AppServer.number(card != null && !"".equals(card) ? card : user.get("id")));
    }

    /**
     * The user's conversations shown in the list (a deleted one, state 0, comes back with its next
     * message), sticky ones first, then the newest; by type and name when asked.
     */
    private static List<Map<String, Object>> listOf(AppServer server, AppServer.Call call) {
        List<Map<String, Object>> result = new ArrayList<>();
        String type = call.param("type");
        String sk = call.param("sk");
        for (Map<String, Object> row : server.conversationsOf(call.user)) {
            if (AppServer.number(row.get("state")).equals("0")) continue;
            if (type != null && !type.isEmpty() && !type.equals(AppServer.number(row.get("type")))) continue;
            if (sk != null && !sk.isEmpty() && !(String.valueOf(row.get("name")) + row.get("nickname") + row.get("member_name")).contains(sk)) continue;
            result.add(row);
        }
        result.sort(Comparator.comparing((Map<String, Object> r) -> Double.parseDouble(AppServer.number(r.get("is_sticky")))).reversed()
                .thenComparing(Comparator.comparing((Map<String, Object> r) -> Double.parseDouble(AppServer.number(r.get("last_time")))).reversed())
                .thenComparing(Comparator.comparing((Map<String, Object> r) -> Double.parseDouble(AppServer.number(r.get("id")))).reversed()));
        return result;
    }

    /**
     * A chat from cards: "1" the one-to-one chat with the card's person, "2" a new group of the
     * cards' people, or with group_id those people added to that group. Answers {chat_id}.
     */
    private static AppServer.Answer createChat(AppServer server, AppServer.Call call) {
        String cardIds = call.param("card_id");
        if (cardIds == null || cardIds.trim().isEmpty()) return AppServer.refuse("422", "请选择联系人");
        List<Map<String, Object>> people = new ArrayList<>();
        for (String cardId : cardIds.split(",")) {
            Map<String, Object> person = cardPerson(server, cardId.trim());
            if (person == null) return AppServer.refuse("404", "名片不存在");
            people.add(person);
        }
        Map<String, Object> row;
        String groupId = call.param("group_id");
        if ("1".equals(call.param("type"))) {
            row = single(server, call.user, people.get(0));
            row.put("card_id", Long.parseLong(cardIds.split(",")[0].trim()));
            if (AppServer.number(row.get("state")).equals("0")) row.put("state", 1);
        } else if (groupId != null && !groupId.isEmpty() && !"0".equals(groupId)) {
            Map<String, Object> thread = threads(server).get(groupId);
            if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "群聊不存在");
            for (Map<String, Object> person : people) join(server, thread, person);
            row = rowOf(server, thread, call.user);
        } else {
            row = group(server, "", call.user, people);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("chat_id", row.get("id"));
        return AppServer.ok(result);
    }

    /**
     * The person a card stands for: the card's "tuid" (its person) in the seed's or the card
     * area's "cards" list; a card id naming no card is taken as a user's own card.
     */
    static Map<String, Object> cardPerson(AppServer server, String cardId) {
        List<Map<String, Object>> cards = server.seed.get("cards");
        if (cards != null) {
            for (Map<String, Object> card : cards) {
                if (cardId.equals(AppServer.number(card.get("id")))) return server.users.get(AppServer.number(card.get("tuid")));
            }
        }
        for (Map<String, Object> user : server.users.values()) {
            if (cardId.equals(String.valueOf(cardIdOf(user)))) return user;
        }
        return null;
    }

    /**
     * A message of the caller in conversation chat_id: type 1 text (content), 2 pictures (pics
     * "a|b"), 3 file and 4 voice (file_url, file_name, file_size / duration). Kept, counted as
     * unread for the other members, shown again in the lists of those who had deleted the
     * conversation, and pushed as "chat.message.created" on the conversation's channel.
     */
    private static AppServer.Answer createMessage(AppServer server, AppServer.Call call) {
        Map<String, Object> thread = threads(server).get(String.valueOf(call.param("chat_id")));
        if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "会话不存在");
        String type = String.valueOf(call.param("type"));
        String required = "1".equals(type) ? "content" : "2".equals(type) ? "pics" : "3".equals(type) || "4".equals(type) ? "file_url" : null;
        if (required == null) return AppServer.refuse("422", "消息类型错误");
        if (call.param(required) == null || call.param(required).trim().isEmpty()) return AppServer.refuse("422", "消息内容不能为空");
        Map<String, Object> message = new LinkedHashMap<>();
        long now = System.currentTimeMillis() / 1000;
        synchronized (ChatRoutes.class) {
            message.put("id", nextMessageId++);
        }
        message.put("sid", call.user.get("sid"));
        message.put("uid", Long.parseLong((String) call.user.get("id")));
        message.put("ctime", now);
        message.put("utime", now);
        message.put("state", 1);
        message.put("type", type);
        message.put("chat_code", thread.get("code"));
        message.put("chat_id", Long.parseLong((String) thread.get("id")));
        message.put("card_id", call.param("card_id") == null ? 0 : Long.parseLong(call.param("card_id")));
        message.put("single_id", Long.parseLong(AppServer.number(thread.get("single_id"))));
        message.put("group_id", Long.parseLong(AppServer.number(thread.get("group_id"))));
        for (String key : new String[]{"content", "pics", "file_url", "file_name", "file_size", "at_tcid"}) {
            message.put(key, call.param(key) == null ? "" : call.param(key));
        }
        // the sender's own uuid, or none (the app keeps one message per uuid)
        message.put("uuid", call.param("uuid"));
        message.put("duration", call.param("duration") == null ? 0 : Integer.parseInt(call.param("duration")));
        message.put("nickname", call.user.get("nickname"));
        message.put("avatar", call.user.get("avatar"));
        List<Map<String, Object>> messages = messages(server, thread.get("id"));
        synchronized (messages) {
            messages.add(message);
        }
        String preview = "1".equals(type) ? call.param("content") : "2".equals(type) ? "[图片]" : "3".equals(type) ? "[" + message.get("file_name") + "]" : "[语音]";
        for (Object id : (List<?>) thread.get("members")) {
            Map<String, Object> u = server.users.get(id);
            if (u == null) continue;
            Map<String, Object> row = rowOf(server, thread, u);
            row.put("state", 1);
            row.put("message_content", preview);
            row.put("last_time", now);
            row.put("utime", now);
            row.put("latest_msg_id", message.get("id"));
            if (AppServer.number(thread.get("type")).equals("2")) row.put("nickname", call.user.get("nickname"));
            if (!id.equals(call.user.get("id"))) {
                row.put("unread_count", Integer.parseInt(AppServer.number(row.get("unread_count"))) + 1);
            }
        }
        socket(server).emit((String) thread.get("code"), "chat.message.created", message);
        return AppServer.ok(message);
    }

    /**
     * A conversation's messages (single_id or group_id), newest first, before min_id, matching sk.
     */
    private static AppServer.Answer listMessages(AppServer server, AppServer.Call call) {
        String threadId = call.param("group_id") != null ? call.param("group_id") : call.param("single_id");
        Map<String, Object> thread = threadId == null ? null : threads(server).get(threadId);
        if (thread == null || !isMember(thread, call.user)) return AppServer.refuse("404", "会话不存在");
        String sk = call.param("sk");
        String minId = call.param("min_id");
        List<Map<String, Object>> result = new ArrayList<>();
        List<Map<String, Object>> messages = messages(server, thread.get("id"));
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = messages.get(i);
                if (minId != null && !minId.isEmpty() && !"0".equals(minId) && ((Number) m.get("id")).longValue() >= Long.parseLong(minId)) continue;
                if (sk != null && !sk.isEmpty() && !String.valueOf(m.get("content")).contains(sk)) continue;
                result.add(m);
            }
        }
        List<Map<String, Object>> page = AppServer.page(result, call);
        Map<String, Object> answer = AppServer.list(page);
        if (!page.isEmpty()) answer.put("min_id", page.get(page.size() - 1).get("id"));
        return AppServer.ok(answer);
    }
}
