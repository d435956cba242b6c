/*
 * Part of the replacement of the app's backend (see AppServer): the services market — cities,
 * banners, categories, services, companies, joining a company as an employee and the group chat
 * of a service or company.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(AppServer server) {
        // the city picker's hot and full lists: a bare City object, outside the envelope (the app
        // reads this one answer unwrapped), so it is served as a plain page
        Map<String, Object> cities = new LinkedHashMap<>();
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Map<String, Object> city : server.seed.get("cities")) {
            if ("1".equals(AppServer.number(city.get("is_hot")))) hot.add(city);
        }
        cities.put("city_hot", hot);
        cities.put("city_list", server.seed.get("cities"));
        server.pages.put("api/city/switch", server.gson.toJson(cities));
        // the city of a name (id 0 with ?sname, as the located city is looked up) or of an id
        server.route("GET", "api/city/{id}", false, call -> {
            Map<String, Object> city = null;
            for (Map<String, Object> c : server.seed.get("cities")) {
                if ("0".equals(call.path.get("id")) ? String.valueOf(call.param("sname")).equals(c.get("sname"))
                        || String.valueOf(call.param("sname")).equals(c.get("name")) : call.path.get("id").equals(c.get("id"))) {
                    city = c;
                }
            }
            if (city == null) return AppServer.refuse("404", "暂未开通该城市");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", city);
            return AppServer.ok(result);
        });
        // every city, searched by name or first letter, ten at a time after the min_id cursor
        server.route("GET", "api/city", false, call -> {
            String sk = call.param("sk");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : server.seed.get("cities")) {
                if (sk == null || sk.isEmpty() || String.valueOf(c.get("name")).contains(sk)
                        || sk.equalsIgnoreCase(String.valueOf(c.get("first_letter")))) {
                    found.add(c);
                }
            }
            return AppServer.ok(after(found, call));
        });
        // a banner with a page links to it, served here
        for (Map<String, Object> banner : server.seed.get("banners")) {
            if (banner.get("page") == null) continue;
            banner.put("url", server.url() + banner.get("page"));
            server.pages.put((String) banner.get("page"), "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + banner.get("title")
                    + "</title></head><body><h1>" + banner.get("title") + "</h1></body></html>");
        }
        server.route("GET", "api/banner", false, call -> AppServer.ok(AppServer.list(AppServer.filter(server.seed.get("banners"), call, "type"))));
        server.route("GET", "api/category", false, call ->
                AppServer.ok(AppServer.list(AppServer.page(AppServer.filter(server.seed.get("categories"), call, "pid"), call))));
        // services of a city, a category, a company, or the sticky ones, after the min_id cursor
        server.route("GET", "api/service", false, call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> s : AppServer.filter(server.seed.get("services"), call, "city_id", "category_id", "is_sticky", "company_id")) {
                found.add(service(server, s, call.user));
            }
            return AppServer.ok(after(found, call));
        });
        server.route("GET", "api/service/{id}", false, call -> {
            Map<String, Object> s = byId(server.seed.get("services"), call.path.get("id"));
            if (s == null) return AppServer.refuse("404", "服务不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", service(server, s, call.user));
            return AppServer.ok(result);
        });
        // companies that passed review, searched by name, a page at a time
        server.route("GET", "api/company", false, call -> {
            String sk = call.param("sk");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : server.seed.get("companies")) {
                if ("1".equals(AppServer.number(c.get("state"))) && (sk == null || sk.isEmpty()
                        || String.valueOf(c.get("name")).contains(sk) || String.valueOf(c.get("abbre")).contains(sk))) {
                    found.add(plain(c));
                }
            }
            return AppServer.ok(AppServer.list(AppServer.page(found, call)));
        });
        server.route("GET", "api/company/{id}", false, call -> {
            Map<String, Object> c = byId(server.seed.get("companies"), call.path.get("id"));
            if (c == null) return AppServer.refuse("404", "企业不存在");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", plain(c));
            return AppServer.ok(result);
        });
        server.route("POST", "api/company", true, call -> checkIn(server, call));
        server.route("POST", "api/company/user", true, call -> joinCompany(server, call));
        // consulting: the group chat of a service or a company, joined by the user
        server.route("GET", "api/chat/join", true, call -> {
            String type = call.param("type");
            Map<String, Object> target = byId(server.seed.get("service".equals(type) ? "services" : "companies"), call.param("tid"));
            if (target == null || !("service".equals(type) || "company".equals(type))) return AppServer.refuse("404", "群聊不存在");
            Map<String, Object> group;
            synchronized (target) {
                group = (Map<String, Object>) target.get("chat");
                if (group == null) {
                    String name = "service".equals(type) ? target.get("title") + " · " + companyOf(server, target).get("abbre")
                            : String.valueOf(target.get("name"));
                    group = ChatRoutes.group(server, name, staffOf(server, "service".equals(type) ? companyOf(server, target) : target),
                            new ArrayList<>());
                    target.put("chat", group);
                }
            }
            ChatRoutes.join(server, group, call.user);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("chat_id", Integer.parseInt(AppServer.number(group.get("id"))));
            result.put("chat_group_id", group.get("group_id") == null ? 0 : Integer.parseInt(AppServer.number(group.get("group_id"))));
            return AppServer.ok(result);
        });
    }

    /** The company of that name, checked in or awaiting review (null if none). */
    public static Map<String, Object> company(AppServer server, String name) {
        synchronized (server.seed.get("companies")) {
            for (Map<String, Object> c : server.seed.get("companies")) {
                if (name.equals(c.get("name"))) return c;
            }
        }
        return null;
    }

    /** Adds a company that passed review, as an administrator would; returns it. */
    public static Map<String, Object> addCompany(AppServer server, String name, String abbre) {
        List<Map<String, Object>> companies = server.seed.get("companies");
        synchronized (companies) {
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("id", nextId(companies));
            company.put("name", name);
            company.put("abbre", abbre);
            company.put("logo", "");
            company.put("main_industry_name", "");
            company.put("sub_industry_name", "");
            company.put("finance_stage", "");
            company.put("introduction", "");
            company.put("uid", 0);
            company.put("state", 1);
            companies.add(company);
            return company;
        }
    }

    private static int nextId(List<Map<String, Object>> items) {
        int id = 1;
        for (Map<String, Object> item : items) id = Math.max(id, Integer.parseInt(AppServer.number(item.get("id"))) + 1);
        return id;
    }

    /** The service as the app reads it: with its company's and category's names, and the user's coins. */
    private static Map<String, Object> service(AppServer server, Map<String, Object> s, Map<String, Object> user) {
        Map<String, Object> view = plain(s);
        Map<String, Object> company = companyOf(server, s);
        view.put("company_name", company.get("name"));
        view.put("company_logo", company.get("logo"));
        view.put("company_industry", company.get("main_industry_name"));
        view.put("finance_stage", company.get("finance_stage"));
        Map<String, Object> category = byId(server.seed.get("categories"), AppServer.number(s.get("category_id")));
        view.put("category_name", category == null ? "" : category.get("name"));
        view.put("user_coin", user == null || user.get("coin") == null ? "0" : AppServer.number(user.get("coin")));
        return view;
    }

    /**
     * Who answers in a company's group chat: the user who checked the company in, else its
     * customer service account (a user no one logs in as, made when first needed).
     */
    private static Map<String, Object> staffOf(AppServer server, Map<String, Object> company) {
        synchronized (company) {
            Map<String, Object> staff = server.users.get(AppServer.number(company.get("uid")));
            if (staff == null) {
                staff = server.addUser("86", "", java.util.UUID.randomUUID().toString(), company.get("abbre") + "客服");
                company.put("uid", Integer.parseInt(String.valueOf(staff.get("id"))));
            }
            return staff;
        }
    }

    /** A service or company without the group chat kept on it. */
    private static Map<String, Object> plain(Map<String, Object> item) {
        Map<String, Object> view = new LinkedHashMap<>(item);
        view.remove("chat");
        return view;
    }

    private static Map<String, Object> companyOf(AppServer server, Map<String, Object> s) {
        Map<String, Object> company = byId(server.seed.get("companies"), AppServer.number(s.get("company_id")));
        return company == null ? new LinkedHashMap<>() : company;
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        if (items == null || id == null) return null;
        synchronized (items) {
            for (Map<String, Object> item : items) {
                if (id.equals(AppServer.number(item.get("id")))) return item;
            }
        }
        return null;
    }

    /**
     * Cursor paging: up to {@code limit} items after the one whose id is {@code min_id} (from the
     * start without one); the answer's min_id is the last item's id, where the next page starts.
     */
    static Map<String, Object> after(List<Map<String, Object>> items, AppServer.Call call) {
        int from = 0;
        String minId = call.param("min_id");
        if (minId != null && !minId.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (minId.equals(AppServer.number(items.get(i).get("id")))) from = i + 1;
            }
        }
        int limit = call.param("limit") == null || call.param("limit").isEmpty() ? items.size() : Integer.parseInt(call.param("limit"));
        List<Map<String, Object>> page = new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
        Map<String, Object> result = AppServer.list(page);
        result.put("min_id", page.isEmpty() ? 0 : Integer.parseInt(AppServer.number(page.get(page.size() - 1).get("id"))));
        return result;
    }

    /** A company checks in: every field of the form is required; it waits for review (state 0). */
    private static AppServer.Answer checkIn(AppServer server, AppServer.Call call) {
        String[][] required = {{"name", "企业名称"}, {"abbre", "企业简称"}, {"license_number", "营业执照号"},
                {"industry", "所属行业"}, {"people_number", "人员规模"}, {"city_id", "所在城市"}, {"license_pics", "营业执照"}};
        for (String[] field : required) {
            if (call.param(field[0]) == null || call.param(field[0]).trim().isEmpty()) return AppServer.refuse("422", "请填写" + field[1]);
        }
        List<Map<String, Object>> companies = server.seed.get("companies");
        synchronized (companies) {
            for (Map<String, Object> c : companies) {
                if (call.param("license_number").equals(c.get("license_number"))) return AppServer.refuse("409", "该企业已入驻");
            }
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("id", nextId(companies));
            company.put("name", call.param("name"));
            company.put("abbre", call.param("abbre"));
            company.put("license_number", call.param("license_number"));
            company.put("industry", call.param("industry"));
            company.put("main_industry_name", call.param("industry"));
            company.put("sub_industry_name", "");
            company.put("people_number", call.param("people_number"));
            company.put("city_id", Integer.parseInt(call.param("city_id")));
            company.put("business_license", call.param("license_pics"));
            company.put("logo", "");
            company.put("finance_stage", "");
            company.put("introduction", "");
            company.put("uid", Integer.parseInt(String.valueOf(call.user.get("id"))));
            company.put("state", 0);
            company.put("ctime", System.currentTimeMillis() / 1000);
            companies.add(company);
        }
        return AppServer.ok(new LinkedHashMap<>());
    }

    /**
     * An employee joins a company: kept under "company_users" (the user's companies, which the
     * company switching screen lists).
     */
    private static AppServer.Answer joinCompany(AppServer server, AppServer.Call call) {
        for (String field : new String[]{"name", "company_id", "position", "entry_time"}) {
            if (call.param(field) == null || call.param(field).trim().isEmpty()) return AppServer.refuse("422", "请填写完整");
        }
        Map<String, Object> company = byId(server.seed.get("companies"), call.param("company_id"));
        if (company == null || !"1".equals(AppServer.number(company.get("state")))) return AppServer.refuse("404", "企业不存在");
        List<Map<String, Object>> members;
        synchronized (server.seed) {
            members = server.seed.computeIfAbsent("company_users", k -> new ArrayList<>());
        }
        synchronized (members) {
            for (Map<String, Object> m : members) {
                if (String.valueOf(call.user.get("id")).equals(AppServer.number(m.get("uid")))
                        && call.param("company_id").equals(AppServer.number(m.get("company_id")))) {
                    return AppServer.refuse("409", "已加入该企业");
                }
            }
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("id", members.size() + 1);
            member.put("uid", Integer.parseInt(String.valueOf(call.user.get("id"))));
            member.put("sid", call.user.get("sid"));
            member.put("company_id", Integer.parseInt(call.param("company_id")));
            member.put("company_name", company.get("name"));
            member.put("name", call.param("name"));
            member.put("position", call.param("position"));
            member.put("entry_time", Long.parseLong(call.param("entry_time")));
            member.put("state", 1);
            member.put("ctime", System.currentTimeMillis() / 1000);
            member.put("utime", System.currentTimeMillis() / 1000);
            members.add(member);
        }
        return AppServer.ok(new LinkedHashMap<>());
    }
}
