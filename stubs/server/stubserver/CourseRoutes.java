/*
 * Part of the replacement of the app's backend (see AppServer): courses and live — the catalogue
 * (api/course), a course with the user's standing in it, its chapters, buying a course with coins
 * (api/coin/order), the study progress (api/chapter/user), the user's courses (api/course/user);
 * the live rooms and one-to-one anchors (api/live), an anchor's skills, applying as an anchor and
 * editing the application, and an anchor's sessions (api/live/chat). The lists come from
 * seed-course.json; what users do is kept beside them in server.seed.
 */
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(AppServer server) {
        // the course dictionaries and banners join the shared lists
        synchronized (server.seed) {
            server.seed.get("dicts").addAll(server.seed.get("course_dicts"));
            server.seed.get("banners").addAll(server.seed.get("course_banners"));
        }
        server.route("GET", "api/course/user", true, call -> myCourses(server, call));
        server.route("GET", "api/course", true, call -> courses(server, call));
        server.route("GET", "api/course/{id}", true, call -> course(server, call));
        server.route("GET", "api/chapter", true, call -> chapters(server, call));
        server.route("POST", "api/chapter/user", true, call -> progress(server, call));
        server.route("POST", "api/coin/order", true, call -> buy(server, call));

        server.route("GET", "api/live/skill", true, call -> {
            List<Map<String, Object>> skills = new ArrayList<>();
            for (Map<String, Object> skill : list(server, "live_skills")) {
                if (AppServer.number(skill.get("live_id")).equals(call.param("live_id"))) skills.add(skill);
            }
            return AppServer.ok(AppServer.list(clean(skills)));
        });
        server.route("GET", "api/live/chat", true, call -> {
            List<Map<String, Object>> sessions = new ArrayList<>();
            for (Map<String, Object> session : list(server, "live_sessions")) {
                if (AppServer.number(session.get("live_id")).equals(call.param("live_id"))) sessions.add(session);
            }
            sessions.sort(byId().reversed());
            return AppServer.ok(cursorPage(sessions, call));
        });
        server.route("GET", "api/live", true, call -> call.param("uid") != null ? myLive(server, call) : lives(server, call));
        server.route("GET", "api/live/{id}", true, call -> {
            Map<String, Object> live = byId(list(server, "lives"), call.path.get("id"));
            if (live == null) return AppServer.refuse("404", "直播不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", withUrls(server, live));
            return AppServer.ok(result);
        });
        server.route("POST", "api/live", true, call -> applyAnchor(server, call, null));
        server.route("PUT", "api/live/{id}", true, call -> {
            Map<String, Object> live = byId(list(server, "lives"), call.path.get("id"));
            if (live == null) return AppServer.refuse("404", "直播不存在");
            if (!AppServer.number(live.get("uid")).equals(String.valueOf(call.user.get("id")))) {
                return AppServer.refuse("403", "不能修改他人的主播资料");
            }
            return applyAnchor(server, call, live);
        });
    }

    // ---- courses ----

    /** The catalogue: by category, type, free or paid, sticky and keyword, in the asked order, paged by cursor. */
    private static AppServer.Answer courses(AppServer server, AppServer.Call call) {
        String sk = call.param("sk");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> course : AppServer.filter(list(server, "courses"), call, "cate", "type", "is_free", "is_sticky")) {
            if (sk == null || sk.isEmpty() || String.valueOf(course.get("name")).contains(sk)) found.add(course);
        }
        // orderby "field-desc" or "field-asc"; the newest first when none is asked
        String orderby = call.param("orderby") == null ? "id-desc" : call.param("orderby");
        String field = orderby.replaceAll("-(desc|asc)$", "");
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(c -> Double.parseDouble(AppServer.number(c.get(field))));
        if (orderby.endsWith("-desc")) order = order.reversed();
        found.sort(order.thenComparing(byId().reversed()));
        return AppServer.ok(cursorPage(found, call));
    }

    /** The course under "data", with whether the user owns it, whether it has trial chapters and where the user stands. */
    private static AppServer.Answer course(AppServer server, AppServer.Call call) {
        Map<String, Object> course = byId(list(server, "courses"), call.path.get("id"));
        if (course == null) return AppServer.refuse("404", "课程不存在");
        Map<String, Object> mine = userCourse(server, call.user, course.get("id"));
        boolean trial = false;
        for (Map<String, Object> chapter : chaptersOf(server, course.get("id"))) {
            if (AppServer.number(chapter.get("is_try")).equals("1")) trial = true;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", course);
        result.put("is_order", owns(server, call.user, course) ? 1 : 0);
        result.put("is_try", trial ? 1 : 0);
        result.put("ratio", mine == null ? 0 : mine.get("ratio"));
        result.put("chapter_id", mine == null ? 0 : mine.get("chapter_id"));
        return AppServer.ok(clean(result));
    }

    /** A course's chapters in order; the video of a chapter is given only to its owners, or to anyone for a trial chapter. */
    private static AppServer.Answer chapters(AppServer server, AppServer.Call call) {
        Map<String, Object> course = byId(list(server, "courses"), call.param("course_id"));
        if (course == null) return AppServer.refuse("404", "课程不存在");
        boolean owner = owns(server, call.user, course);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> chapter : AppServer.page(chaptersOf(server, course.get("id")), call)) {
            Map<String, Object> shown = new LinkedHashMap<>(chapter);
            String video = String.valueOf(chapter.get("video_file"));
            boolean open = owner || AppServer.number(chapter.get("is_try")).equals("1");
            shown.put("video_file", open && !video.isEmpty() ? server.url() + "cdn/" + video : "");
            result.add(shown);
        }
        return AppServer.ok(AppServer.list(clean(result)));
    }

    /** Buys a course with the user's coins: once, and only with enough coins. */
    private static AppServer.Answer buy(AppServer server, AppServer.Call call) {
        if (!"course".equals(call.param("type"))) return AppServer.refuse("422", "不支持的商品类型");
        Map<String, Object> course = byId(list(server, "courses"), call.param("tid"));
        if (course == null) return AppServer.refuse("404", "课程不存在");
        Map<String, Object> user = call.user;
        synchronized (user) {
            if (owns(server, user, course)) return AppServer.refuse("409", "已购买该课程");
            long price = Math.round(Double.parseDouble(String.valueOf(course.get("sale_price"))));
            long coin = coinOf(user);
            if (coin < price) return AppServer.refuse("402", "优币不足");
            user.put("coin", user.get("coin") instanceof String ? String.valueOf(coin - price) : (Object) (coin - price));
            Map<String, Object> order = new LinkedHashMap<>();
            synchronized (server.seed) {
                order.put("id", list(server, "coin_orders").size() + 1);
                order.put("uid", user.get("id"));
                order.put("tid", course.get("id"));
                order.put("type", "course");
                order.put("quantity", 1);
                order.put("coin", price);
                order.put("ctime", System.currentTimeMillis() / 1000);
                list(server, "coin_orders").add(order);
                userCourseOrNew(server, user, course);
            }
            return AppServer.ok(new LinkedHashMap<>());
        }
    }

    /** Records that the user studied a chapter: its own course's chapter, of a course the user owns (a trial chapter is let by). */
    private static AppServer.Answer progress(AppServer server, AppServer.Call call) {
        Map<String, Object> course = byId(list(server, "courses"), call.param("course_id"));
        if (course == null) return AppServer.refuse("404", "课程不存在");
        Map<String, Object> chapter = null;
        for (Map<String, Object> c : chaptersOf(server, course.get("id"))) {
            if (AppServer.number(c.get("id")).equals(call.param("chapter_id")) && AppServer.number(c.get("level")).equals("2")) chapter = c;
        }
        if (chapter == null) return AppServer.refuse("404", "章节不存在");
        if (!owns(server, call.user, course)) {
            return AppServer.number(chapter.get("is_try")).equals("1") ? AppServer.ok(new LinkedHashMap<>())
                    : AppServer.refuse("403", "请先购买课程");
        }
        synchronized (server.seed) {
            Map<String, Object> mine = userCourseOrNew(server, call.user, course);
            @SuppressWarnings("unchecked")
            Set<String> learned = (Set<String>) mine.get("learned");
            learned.add(AppServer.number(chapter.get("id")));
            int sections = 0;
            for (Map<String, Object> c : chaptersOf(server, course.get("id"))) {
                if (AppServer.number(c.get("level")).equals("2")) sections++;
            }
            mine.put("ratio", sections == 0 ? 0 : learned.size() * 100 / sections);
            mine.put("chapter_id", chapter.get("id"));
            mine.put("chapter_name", chapter.get("name"));
            mine.put("chapter_title", chapter.get("title"));
            mine.put("utime", System.currentTimeMillis() / 1000);
        }
        return AppServer.ok(new LinkedHashMap<>());
    }

    /** The courses the user bought, the last studied first, paged by cursor. */
    private static AppServer.Answer myCourses(AppServer server, AppServer.Call call) {
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (server.seed) {
            for (Map<String, Object> entry : list(server, "course_users")) {
                if (String.valueOf(call.user.get("id")).equals(String.valueOf(entry.get("uid")))) {
                    Map<String, Object> shown = new LinkedHashMap<>(entry);
                    shown.remove("learned");
                    mine.add(shown);
                }
            }
        }
        mine.sort(Comparator.comparingLong((Map<String, Object> e) -> ((Number) e.get("utime")).longValue()).reversed()
                .thenComparing(byId().reversed()));
        return AppServer.ok(cursorPage(mine, call));
    }

    private static boolean owns(AppServer server, Map<String, Object> user, Map<String, Object> course) {
        if (AppServer.number(course.get("is_free")).equals("1")) return true;
        synchronized (server.seed) {
            return userCourse(server, user, course.get("id")) != null;
        }
    }

    private static Map<String, Object> userCourse(AppServer server, Map<String, Object> user, Object courseId) {
        for (Map<String, Object> entry : list(server, "course_users")) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(entry.get("uid")))
                    && AppServer.number(courseId).equals(AppServer.number(entry.get("course_id")))) {
                return entry;
            }
        }
        return null;
    }

    /** The user's entry for a course, made when the user buys it or first studies a free one. */
    private static Map<String, Object> userCourseOrNew(AppServer server, Map<String, Object> user, Map<String, Object> course) {
        Map<String, Object> entry = userCourse(server, user, course.get("id"));
        if (entry != null) return entry;
        long now = System.currentTimeMillis() / 1000;
        entry = new LinkedHashMap<>();
        entry.put("id", list(server, "course_users").size() + 1);
        entry.put("uid", Long.parseLong(String.valueOf(user.get("id"))));
        entry.put("sid", user.get("sid"));
        entry.put("course_id", course.get("id"));
        entry.put("course_name", course.get("name"));
        entry.put("course_cover", course.get("cover"));
        entry.put("chapter_id", 0);
        entry.put("chapter_name", "");
        entry.put("chapter_title", "");
        entry.put("ratio", 0);
        entry.put("state", 1);
        entry.put("ctime", now);
        entry.put("utime", now);
        entry.put("learned", new LinkedHashSet<String>());
        list(server, "course_users").add(entry);
        return entry;
    }

    private static List<Map<String, Object>> chaptersOf(AppServer server, Object courseId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> chapter : list(server, "chapters")) {
            if (AppServer.number(chapter.get("course_id")).equals(AppServer.number(courseId))) found.add(chapter);
        }
        found.sort(byId());
        return found;
    }

    private static long coinOf(Map<String, Object> user) {
        Object coin = user.get("coin");
        return coin == null || String.valueOf(coin).isEmpty() ? 0 : (long) Math.floor(Double.parseDouble(String.valueOf(coin)));
    }

    // ---- live ----

    /** Live rooms (type 1) or one-to-one anchors (type 2): by type, sticky and index rows, the newest first, paged by cursor. */
    private static AppServer.Answer lives(AppServer server, AppServer.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> live : AppServer.filter(list(server, "lives"), call, "type", "is_sticky", "is_index")) {
            if (AppServer.number(live.get("state")).equals("1")) found.add(withUrls(server, live));
        }
        found.sort(byId().reversed());
        return AppServer.ok(cursorPage(found, call));
    }

    /** Whether the user applied as a broadcast or one-to-one anchor, with each application. */
    private static AppServer.Answer myLive(AppServer server, AppServer.Call call) {
        Map<String, Object> broadcast = null;
        Map<String, Object> one2one = null;
        for (Map<String, Object> live : list(server, "lives")) {
            if (!AppServer.number(live.get("uid")).equals(call.param("uid"))) continue;
            if (AppServer.number(live.get("type")).equals("1")) broadcast = live;
            if (AppServer.number(live.get("type")).equals("2")) one2one = live;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("is_apply_broadcast", broadcast == null ? 0 : 1);
        result.put("is_apply_one2one", one2one == null ? 0 : 1);
        result.put("live_info_broadcast", broadcast);
        result.put("live_info_one2one", one2one);
        return AppServer.ok(clean(result));
    }

    /**
     * Applies as an anchor (live == null) or edits the application: a broadcast anchor (type 1)
     * gives cover pictures, an introduction and tags; a one-to-one anchor (type 2) pictures, an
     * introduction, the chat and study prices and its skills. One application of each type.
     */
    private static AppServer.Answer applyAnchor(AppServer server, AppServer.Call call, Map<String, Object> live) {
        String type = live == null ? call.param("type") : AppServer.number(live.get("type"));
        if (!"1".equals(type) && !"2".equals(type)) return AppServer.refuse("422", "类型不正确");
        String pictures = call.param("1".equals(type) ? "cover" : "pics");
        if (empty(pictures) || empty(call.param("introduction"))) return AppServer.refuse("422", "请填写完整资料");
        if ("1".equals(type) && empty(call.param("tags"))) return AppServer.refuse("422", "请填写特长");
        if ("2".equals(type) && (!isNumber(call.param("chat_price")) || !isNumber(call.param("study_price")))) {
            return AppServer.refuse("422", "价格不正确");
        }
        List<Map<String, Object>> skills = new ArrayList<>();
        if ("2".equals(type) && !empty(call.param("skill"))) {
            List<Map<String, Object>> given = server.gson.fromJson(call.param("skill"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            for (Map<String, Object> skill : given) {
                if (!empty((String) skill.get("name"))) skills.add(skill);
            }
        }
        synchronized (server.seed) {
            if (live == null) {
                for (Map<String, Object> other : list(server, "lives")) {
                    if (AppServer.number(other.get("uid")).equals(String.valueOf(call.user.get("id")))
                            && AppServer.number(other.get("type")).equals(type)) {
                        return AppServer.refuse("409", "已申请过");
                    }
                }
                live = new LinkedHashMap<>();
                live.put("id", nextId(list(server, "lives")));
                live.put("uid", Long.parseLong(String.valueOf(call.user.get("id"))));
                live.put("type", Integer.parseInt(type));
                live.put("state", 1);
                live.put("nickname", call.user.get("nickname"));
                live.put("avatar", call.user.get("avatar"));
                live.put("school_name", call.user.get("school_name"));
                live.put("video_file", "");
                live.put("is_sticky", 0);
                live.put("is_index", 0);
                live.put("online_count", 0);
                live.put("ctime", System.currentTimeMillis() / 1000);
                list(server, "lives").add(live);
            }
            live.put("introduction", call.param("introduction"));
            if ("1".equals(type)) {
                live.put("cover", pictures);
                live.put("tags", call.param("tags"));
            } else {
                live.put("pics", pictures);
                live.put("cover", pictures.split("\\|")[0]);
                live.put("chat_price", Integer.parseInt(call.param("chat_price")));
                live.put("study_price", Integer.parseInt(call.param("study_price")));
                String liveId = AppServer.number(live.get("id"));
                list(server, "live_skills").removeIf(s -> AppServer.number(s.get("live_id")).equals(liveId));
                for (Map<String, Object> skill : skills) {
                    Map<String, Object> kept = new LinkedHashMap<>();
                    kept.put("id", nextId(list(server, "live_skills")));
                    kept.put("live_id", live.get("id"));
                    kept.put("name", skill.get("name"));
                    kept.put("title", skill.get("title"));
                    kept.put("state", 0);
                    list(server, "live_skills").add(kept);
                }
            }
            live.put("utime", System.currentTimeMillis() / 1000);
        }
        return AppServer.ok(new LinkedHashMap<>());
    }

    /**
     * Records a finished session of an anchor's live, as the live server does when a push ends;
     * returns it.
     */
    public static Map<String, Object> recordSession(AppServer server, Object liveId, int minutes, String amount) {
        synchronized (server.seed) {
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("id", nextId(list(server, "live_sessions")));
            session.put("live_id", Long.parseLong(AppServer.number(liveId)));
            session.put("state", 1);
            session.put("duration", minutes);
            session.put("amount", amount);
            session.put("ctime", System.currentTimeMillis() / 1000);
            list(server, "live_sessions").add(session);
            return session;
        }
    }

    /** The live rooms and anchors users applied for, by user id (tests read what was stored). */
    public static List<Map<String, Object>> livesOf(AppServer server, Object userId) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (server.seed) {
            for (Map<String, Object> live : list(server, "lives")) {
                if (AppServer.number(live.get("uid")).equals(String.valueOf(userId))) found.add(live);
            }
        }
        return found;
    }

    /** The skills of a one-to-one anchor (tests read what was stored). */
    public static List<Map<String, Object>> skillsOf(AppServer server, Object liveId) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (server.seed) {
            for (Map<String, Object> skill : list(server, "live_skills")) {
                if (AppServer.number(skill.get("live_id")).equals(AppServer.number(liveId))) found.add(skill);
            }
        }
        return found;
    }

    /** The user's entry for a course (progress), or null (tests read what was stored). */
    public static Map<String, Object> progressOf(AppServer server, Object userId, int courseId) {
        synchronized (server.seed) {
            for (Map<String, Object> entry : list(server, "course_users")) {
                if (String.valueOf(userId).equals(String.valueOf(entry.get("uid"))) && AppServer.number(entry.get("course_id")).equals(String.valueOf(courseId))) {
                    return entry;
                }
            }
            return null;
        }
    }

    /** The room's video and the anchor's pictures as addresses of this server. */
    private static Map<String, Object> withUrls(AppServer server, Map<String, Object> live) {
        Map<String, Object> shown = new LinkedHashMap<>(live);
        String video = String.valueOf(live.get("video_file"));
        if (!video.isEmpty() && !video.contains("://")) shown.put("video_file", server.url() + "cdn/" + video);
        return clean(shown);
    }

    // ---- lists ----

    private static List<Map<String, Object>> list(AppServer server, String name) {
        return server.seed.get(name);
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (AppServer.number(item.get("id")).equals(id)) return item;
        }
        return null;
    }

    private static Comparator<Map<String, Object>> byId() {
        return Comparator.comparingLong(item -> Long.parseLong(AppServer.number(item.get("id"))));
    }

    private static long nextId(List<Map<String, Object>> items) {
        long max = 0;
        for (Map<String, Object> item : items) max = Math.max(max, Long.parseLong(AppServer.number(item.get("id"))));
        return max + 1;
    }

    /**
     * One page of items in their order: {@code limit} of them (all without a limit) after the item
     * whose id is {@code min_id}; the answer's min_id is the id of its last item, where the next
     * page starts.
     */
    private static Map<String, Object> cursorPage(List<Map<String, Object>> items, AppServer.Call call) {
        int from = 0;
        String minId = call.param("min_id");
        if (minId != null && !minId.isEmpty()) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (AppServer.number(items.get(i).get("id")).equals(minId)) from = i + 1;
            }
        }
        String limit = call.param("limit");
        int to = limit == null || limit.isEmpty() ? items.size() : (int) Math.min(items.size(), (long) from + Long.parseLong(limit));
        List<Map<String, Object>> page = clean(new ArrayList<>(items.subList(Math.min(from, to), to)));
        Map<String, Object> result = AppServer.list(page);
        result.put("min_id", page.isEmpty() ? 0 : Long.parseLong(AppServer.number(page.get(page.size() - 1).get("id"))));
        return result;
    }

    /** Whole numbers read from the seed (Gson's doubles) go out as whole numbers: 5, not 5.0. */
    @SuppressWarnings("unchecked")
    private static <T> T clean(T value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return (T) (Object) ((Double) value).longValue();
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) copy.put(e.getKey(), clean(e.getValue()));
            return (T) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) copy.add(clean(item));
            return (T) copy;
        }
        return value;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean isNumber(String value) {
        return value != null && value.matches("\\d+");
    }
}
