/*
 * Part of the replacement of the app's backend (see AppServer): the circle (moments of the
 * school's circle: feed, publish, like, comment, delete, cover), favourites of chat messages,
 * job applications ("my works") and the H5 pages the discover tiles open.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CircleRoutes {

    /** A cursor page holds this many items unless the app asks for another limit. */
    static final int PAGE_SIZE = 10;

    private CircleRoutes() {
    }

    static void register(AppServer server) {
        for (String list : new String[]{"circles", "moments", "agrees", "comments", "favorites", "jobs", "job_applies"}) {
            server.seed.putIfAbsent(list, new ArrayList<>());
        }
        // the specific path before the circle's {id}
        server.route("GET", "api/circle/moment", true, call -> listMoments(server, call));
        server.route("GET", "api/circle/{id}", true, call -> {
            Map<String, Object> circle = byId(server, "circles", call.path.get("id"));
            if (circle == null) return AppServer.refuse("404", "圈子不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", circle);
            return AppServer.ok(result);
        });
        server.route("PUT", "api/circle/{id}", true, call -> {
            Map<String, Object> circle = byId(server, "circles", call.path.get("id"));
            if (circle == null) return AppServer.refuse("404", "圈子不存在");
            if (!member(call.user, circle)) return AppServer.refuse("403", "不是本圈子的成员");
            String cover = call.param("cover");
            if (cover == null || cover.isEmpty()) return AppServer.refuse("422", "请上传封面");
            synchronized (server.seed) {
                circle.put("cover", cover);
            }
            return AppServer.ok(null);
        });
        server.route("POST", "api/moment", true, call -> createMoment(server, call));
        server.route("DELETE", "api/moment/{id}", true, call -> {
            Map<String, Object> moment = byId(server, "moments", call.path.get("id"));
            if (moment == null) return AppServer.refuse("404", "动态不存在");
            if (!AppServer.number(moment.get("tuid")).equals(call.user.get("id"))) return AppServer.refuse("403", "只能删除自己的动态");
            synchronized (server.seed) {
                server.seed.get("moments").remove(moment);
                server.seed.get("agrees").removeIf(a -> "moment".equals(a.get("type")) && same(a.get("tid"), moment.get("id")));
                server.seed.get("comments").removeIf(c -> "moment".equals(c.get("type")) && same(c.get("tid"), moment.get("id")));
            }
            return AppServer.ok(null);
        });
        server.route("POST", "api/comment", true, call -> comment(server, call));
        // like: the same request agrees and withdraws the agree
        server.domainCreate.put("agree", call -> agree(server, call));
        // favourites of chat messages
        server.domainCreate.put("favorite", call -> favorite(server, call));
        server.route("GET", "api/favorite", true, call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (server.seed) {
                for (Map<String, Object> f : server.seed.get("favorites")) {
                    if (same(f.get("uid"), call.user.get("id"))) mine.add(f);
                }
            }
            return AppServer.ok(cursor(mine, call));
        });
        server.domainDelete.put("favorite", call -> removeOwn(server, "favorites", call, "收藏不存在"));
        // my works: the user's job applications
        server.route("GET", "api/job/apply", true, call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (server.seed) {
                for (Map<String, Object> apply : server.seed.get("job_applies")) {
                    if (same(apply.get("uid"), call.user.get("id"))) mine.add(apply);
                }
            }
            return AppServer.ok(cursor(mine, call));
        });
        server.route("DELETE", "api/job/apply/{id}", true, call -> removeOwn(server, "job_applies", call, "申请不存在"));
        pages(server);
    }

    // ---- circle ----

    /** The circle the user belongs to: the one its profile names. */
    private static boolean member(Map<String, Object> user, Map<String, Object> circle) {
        return same(user.get("circle_id"), circle.get("id"));
    }

    private static AppServer.Answer listMoments(AppServer server, AppServer.Call call) {
        Map<String, Object> circle = byId(server, "circles", call.param("circle_id"));
        if (circle == null) return AppServer.refuse("404", "圈子不存在");
        List<Map<String, Object>> shown = new ArrayList<>();
        synchronized (server.seed) {
            for (Map<String, Object> moment : server.seed.get("moments")) {
                if (same(moment.get("circle_id"), circle.get("id"))) shown.add(moment);
            }
            Map<String, Object> page = cursor(shown, call);
            // each moment as this user sees it: its agrees, its comments, whether the user agreed
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object o : (List<?>) page.get("list")) {
                items.add(view(server, (Map<String, Object>) o, call.user));
            }
            page.put("list", items);
            return AppServer.ok(page);
        }
    }

    private static Map<String, Object> view(AppServer server, Map<String, Object> moment, Map<String, Object> user) {
        Map<String, Object> item = new LinkedHashMap<>(moment);
        List<Map<String, Object>> agrees = new ArrayList<>();
        for (Map<String, Object> a : server.seed.get("agrees")) {
            if ("moment".equals(a.get("type")) && same(a.get("tid"), moment.get("id"))) agrees.add(a);
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : server.seed.get("comments")) {
            if ("moment".equals(c.get("type")) && same(c.get("tid"), moment.get("id"))) comments.add(c);
        }
        boolean agreed = agrees.stream().anyMatch(a -> same(a.get("uid"), user.get("id")));
        item.put("moment_id", moment.get("id"));
        item.put("agree_list", agrees);
        item.put("agree_count", agrees.size());
        item.put("is_agree", agreed ? 1 : 0);
        item.put("comment_list", comments);
        return item;
    }

    private static AppServer.Answer createMoment(AppServer server, AppServer.Call call) {
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) return AppServer.refuse("422", "请输入内容");
        Map<String, Object> circle = byId(server, "circles", call.param("circle_id"));
        if (circle == null) return AppServer.refuse("404", "圈子不存在");
        if (!member(call.user, circle)) return AppServer.refuse("403", "不是本圈子的成员");
        Map<String, Object> moment = new LinkedHashMap<>();
        moment.put("circle_id", circle.get("id"));
        moment.put("uid", Integer.parseInt((String) call.user.get("id")));
        moment.put("tuid", Integer.parseInt((String) call.user.get("id")));
        moment.put("nickname", call.user.get("nickname"));
        moment.put("avatar", call.user.get("avatar"));
        moment.put("content", content);
        moment.put("pics", call.param("pics") == null ? "" : call.param("pics"));
        moment.put("ctime", now());
        synchronized (server.seed) {
            moment.put("id", nextId(server.seed.get("moments")));
            server.seed.get("moments").add(moment);
        }
        return AppServer.ok(null);
    }

    private static AppServer.Answer comment(AppServer server, AppServer.Call call) {
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) return AppServer.refuse("422", "请输入评论内容");
        if (!"moment".equals(call.param("type"))) return AppServer.refuse("422", "不能评论此类内容");
        Map<String, Object> moment = byId(server, "moments", call.param("tid"));
        if (moment == null) return AppServer.refuse("404", "动态不存在");
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("type", "moment");
        comment.put("tid", moment.get("id"));
        comment.put("pid", call.param("pid") == null ? 0 : Integer.parseInt(call.param("pid")));
        comment.put("uid", Integer.parseInt((String) call.user.get("id")));
        comment.put("nickname", call.user.get("nickname"));
        comment.put("avatar", call.user.get("avatar"));
        comment.put("content", content);
        comment.put("ctime", now());
        synchronized (server.seed) {
            comment.put("id", nextId(server.seed.get("comments")));
            server.seed.get("comments").add(comment);
        }
        return AppServer.ok(comment);
    }

    /** Agrees with a moment, or withdraws the user's agree when there is one. */
    private static AppServer.Answer agree(AppServer server, AppServer.Call call) {
        if (!"moment".equals(call.param("type"))) return AppServer.refuse("422", "不能点赞此类内容");
        Map<String, Object> moment = byId(server, "moments", call.param("tid"));
        if (moment == null) return AppServer.refuse("404", "动态不存在");
        synchronized (server.seed) {
            List<Map<String, Object>> agrees = server.seed.get("agrees");
            boolean withdrawn = agrees.removeIf(a -> "moment".equals(a.get("type"))
                    && same(a.get("tid"), moment.get("id")) && same(a.get("uid"), call.user.get("id")));
            if (!withdrawn) {
                Map<String, Object> agree = new LinkedHashMap<>();
                agree.put("id", nextId(agrees));
                agree.put("type", "moment");
                agree.put("tid", moment.get("id"));
                agree.put("uid", Integer.parseInt((String) call.user.get("id")));
                agree.put("nickname", call.user.get("nickname"));
                agree.put("avatar", call.user.get("avatar"));
                agree.put("ctime", now());
                agrees.add(agree);
            }
        }
        return AppServer.ok(null);
    }

    // ---- favourites ----

    /** The chat message a favourite names (type chat_message, chat_image or chat_file; tid its id). */
    private static AppServer.Answer favorite(AppServer server, AppServer.Call call) {
        String type = call.param("type");
        if (!"chat_message".equals(type) && !"chat_image".equals(type) && !"chat_file".equals(type)) {
            return AppServer.refuse("422", "不能收藏此类内容");
        }
        Map<String, Object> message = message(server, call.user, call.param("tid"));
        if (message == null) return AppServer.refuse("404", "消息不存在");
        Map<String, Object> favorite = new LinkedHashMap<>();
        favorite.put("uid", Integer.parseInt((String) call.user.get("id")));
        favorite.put("type", type);
        favorite.put("tid", message.get("id"));
        favorite.put("tuid", message.get("uid"));
        favorite.put("nickname", message.get("nickname"));
        favorite.put("content", message.get("content"));
        favorite.put("pics", message.get("pics"));
        favorite.put("file_name", message.get("file_name"));
        favorite.put("file_url", message.get("file_url"));
        favorite.put("file_size", message.get("file_size"));
        favorite.put("ctime", now());
        synchronized (server.seed) {
            favorite.put("id", nextId(server.seed.get("favorites")));
            server.seed.get("favorites").add(favorite);
        }
        return AppServer.ok(null);
    }

    /** A chat message by id, of a conversation the user is a member of (ChatRoutes keeps them). */
    private static Map<String, Object> message(AppServer server, Map<String, Object> user, String id) {
        for (Map<String, Object> thread : ChatRoutes.threads(server).values()) {
            if (!((List<?>) thread.get("members")).contains(user.get("id"))) continue;
            List<Map<String, Object>> messages = ChatRoutes.messages(server, thread.get("id"));
            synchronized (messages) {
                for (Map<String, Object> m : messages) {
                    if (same(m.get("id"), id)) return m;
                }
            }
        }
        return null;
    }

    // ---- job applications ----

    /** Records that the user applied for a job, as the job side of the backend would; returns it. */
    public static Map<String, Object> addJobApply(AppServer server, Map<String, Object> user, String title,
                                                  String companyName, String jobTitle) {
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("uid", Integer.parseInt((String) user.get("id")));
        apply.put("title", title);
        apply.put("company_name", companyName);
        apply.put("company_logo", "");
        apply.put("job_title", jobTitle);
        apply.put("ctime", now());
        synchronized (server.seed) {
            apply.put("id", nextId(server.seed.get("job_applies")));
            apply.put("job_id", apply.get("id"));
            server.seed.get("job_applies").add(apply);
        }
        return apply;
    }

    /** Deletes one of the user's own items of the list; others' are refused. */
    private static AppServer.Answer removeOwn(AppServer server, String list, AppServer.Call call, String missing) {
        synchronized (server.seed) {
            Map<String, Object> item = byId(server, list, call.path.get("id"));
            if (item == null) return AppServer.refuse("404", missing);
            if (!same(item.get("uid"), call.user.get("id"))) return AppServer.refuse("403", "无权删除");
            server.seed.get(list).remove(item);
        }
        return AppServer.ok(null);
    }

    // ---- H5 pages ----

    private static void pages(AppServer server) {
        String bridges = "<script>"
                + "function openCard(isCard,id){JsCommonListener.call(JSON.stringify({action:'OpenCardDetail',data:{is_card:isCard,tcid:id,card_id:id}}));}"
                + "function changeSchool(){JsCommonListener.call(JSON.stringify({action:'OpenChangeSchool'}));}"
                + "function pay(order){jsInterface.openPayOnline(JSON.stringify(order));}"
                + "jsShare.receiveData(JSON.stringify({title:document.title,content:document.title,url:location.href}));"
                + "</script>";
        server.pages.put("h5/nav", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>导航</title></head><body>"
                + "<h1>导航</h1><ul><li><a href=\"javascript:changeSchool()\">切换学校</a></li>"
                + "<li><a href=\"javascript:openCard(1,1)\">名片</a></li></ul>" + bridges + "</body></html>");
        server.pages.put("h5/moment/create", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>发布动态</title></head><body>"
                + "<form method=\"post\" action=\"/api/moment\"><textarea name=\"content\"></textarea>"
                + "<button type=\"submit\">发布</button></form>" + bridges + "</body></html>");
    }

    // ---- helpers ----

    /**
     * A cursor page, newest first: the items whose id is below min_id (all of them without one),
     * at most limit (10 without one); min_id of the answer is the last item's id.
     */
    static Map<String, Object> cursor(List<Map<String, Object>> items, AppServer.Call call) {
        String minId = call.param("min_id");
        String limitParam = call.param("limit");
        int limit = limitParam == null || limitParam.isEmpty() ? PAGE_SIZE : Integer.parseInt(limitParam);
        List<Map<String, Object>> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((Map<String, Object> m) -> id(m)).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> item : sorted) {
            if (minId != null && !minId.isEmpty() && id(item) >= Long.parseLong(minId)) continue;
            if (page.size() == limit) break;
            page.add(item);
        }
        Map<String, Object> result = AppServer.list(page);
        result.put("min_id", page.isEmpty() ? 0 : id(page.get(page.size() - 1)));
        return result;
    }

    private static long id(Map<String, Object> item) {
        return Long.parseLong(AppServer.number(item.get("id")));
    }

    private static Map<String, Object> byId(AppServer server, String list, String id) {
        if (id == null) return null;
        synchronized (server.seed) {
            for (Map<String, Object> item : server.seed.get(list)) {
                if (same(item.get("id"), id)) return item;
            }
        }
        return null;
    }

    private static int nextId(List<Map<String, Object>> items) {
        long max = 0;
        for (Map<String, Object> item : items) max = Math.max(max, id(item));
        return (int) max + 1;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && AppServer.number(a).equals(AppServer.number(b));
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
