/*
 * Part of the replacement of the app's backend (see AppServer): the account endpoints beyond the
 * login — SMS codes, registration, password reset, schools, dictionaries, the privacy page.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** What a user can't set on its own profile: identity, money, role and permissions. */
    private static final List<String> KEPT_BY_SERVER = java.util.Arrays.asList("id", "uid", "token", "int_code", "phone",
            "balance", "coin", "integral", "role_id", "permission", "company_id", "sid");

    private AccountRoutes() {
    }

    static void register(AppServer server) {
        server.route("POST", "api/sms", false, call -> sendSms(server, call));
        server.route("POST", "api/register", false, call -> register(server, call));
        server.route("POST", "api/findpwd", false, call -> findPwd(server, call));
        server.route("PUT", "api/user/{id}", true, call -> updateUser(server, call));
        server.route("GET", "api/school", false, call -> {
            String sk = call.param("sk");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> school : AppServer.filter(server.seed.get("schools"), call, "state")) {
                if (sk == null || sk.isEmpty() || String.valueOf(school.get("name")).contains(sk)) found.add(school);
            }
            // the donation ranking (WalletRoutes keeps donation_ranking)
            if ("donation_ranking-asc".equals(call.param("order_by"))) found.sort((a, b) -> Double.compare(((Number) a.get("donation_ranking")).doubleValue(), ((Number) b.get("donation_ranking")).doubleValue()));
            return AppServer.ok(AppServer.list(AppServer.page(found, call)));
        });
        server.route("GET", "api/dict", false, call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> dict : server.seed.get("dicts")) {
                if (String.valueOf(dict.get("pcode")).equals(call.param("pcode"))) found.add(dict);
            }
            return AppServer.ok(AppServer.list(found));
        });
        server.pages.put("h5/page/privacy", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>隐私政策</title></head>"
                + "<body><h1>隐私政策</h1><p>我们只收集提供服务所需的信息：手机号用于登录与找回密码，学校与身份用于显示所在学校的内容。</p></body></html>");
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("\\d{6,15}");
    }

    private static AppServer.Answer sendSms(AppServer server, AppServer.Call call) {
        String intCode = call.param("int_code");
        String phone = call.param("phone");
        if (intCode == null || intCode.isEmpty() || !validPhone(phone)) return AppServer.refuse("422", "手机号不正确");
        boolean registered = userOf(server, intCode, phone) != null;
        if ("register".equals(call.param("type")) && registered) return AppServer.refuse("409", "该手机号已注册");
        if ("findpwd".equals(call.param("type")) && !registered) return AppServer.refuse("404", "该手机号尚未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        server.smsIssued.put(intCode + " " + phone, new Object[]{code, System.currentTimeMillis()});
        server.smsCodes.put(phone, code);
        return AppServer.ok(null);
    }

    /** Uses up the code sent to the phone; false when it is wrong, used or older than smsValidMillis. */
    private static boolean useSmsCode(AppServer server, String intCode, String phone, String code) {
        String key = intCode + " " + phone;
        Object[] issued = server.smsIssued.get(key);
        if (issued == null || code == null || !issued[0].equals(code)) return false;
        server.smsIssued.remove(key);
        return System.currentTimeMillis() - (Long) issued[1] < server.smsValidMillis;
    }

    private static Map<String, Object> userOf(AppServer server, String intCode, String phone) {
        for (Map<String, Object> user : server.users.values()) {
            if (String.valueOf(phone).equals(user.get("phone")) && String.valueOf(intCode).equals(user.get("int_code"))) return user;
        }
        return null;
    }

    private static AppServer.Answer register(AppServer server, AppServer.Call call) {
        String intCode = call.param("int_code");
        String phone = call.param("phone");
        String password = call.param("password");
        if (!validPhone(phone)) return AppServer.refuse("422", "手机号不正确");
        if (password == null || password.isEmpty()) return AppServer.refuse("422", "请输入密码");
        if (userOf(server, intCode, phone) != null) return AppServer.refuse("409", "该手机号已注册");
        if (!useSmsCode(server, intCode, phone, call.param("sms_code"))) return AppServer.refuse("422", "验证码错误或已过期");
        Map<String, Object> user = server.addUser(intCode, phone, password, phone);
        // a new user has no school yet: the app leads it to complete its profile
        user.put("sid", 0);
        user.put("school_id", 0);
        return AppServer.ok(server.session(user));
    }

    private static AppServer.Answer findPwd(AppServer server, AppServer.Call call) {
        String intCode = call.param("int_code");
        String phone = call.param("phone");
        String password = call.param("password");
        Map<String, Object> user = userOf(server, intCode, phone);
        if (user == null) return AppServer.refuse("404", "该手机号尚未注册");
        if (password == null || password.isEmpty()) return AppServer.refuse("422", "请输入密码");
        if (!useSmsCode(server, intCode, phone, call.param("sms_code"))) return AppServer.refuse("422", "验证码错误或已过期");
        server.setPassword(user, password);
        return AppServer.ok(server.session(user));
    }

    /** The user's own profile: school, enrolment, identity and leave month. */
    private static AppServer.Answer updateUser(AppServer server, AppServer.Call call) {
        Map<String, Object> user = call.user;
        if (!String.valueOf(user.get("id")).equals(call.path.get("id"))) {
            // an administrator (permission user_list) edits another user: nickname, role, disabled state
            if (!AdminRoutes.holds(user, "user_list")) return AppServer.refuse("403", "不能修改其他用户");
            user = server.users.get(call.path.get("id"));
            if (user == null) return AppServer.refuse("404", "用户不存在");
            String roleId = call.param("role_id");
            if (roleId != null && !roleId.equals("0") && !AdminRoutes.assignRole(server, user, AdminRoutes.role(server, roleId))) {
                return AppServer.refuse("404", "角色不存在");
            }
        }
        String schoolId = call.param("school_id");
        if (schoolId != null) {
            Map<String, Object> school = null;
            for (Map<String, Object> s : server.seed.get("schools")) {
                if (schoolId.equals(AppServer.number(s.get("id")))) school = s;
            }
            if (school == null) return AppServer.refuse("404", "学校不存在");
            user.put("school_id", Integer.parseInt(schoolId));
            user.put("sid", Integer.parseInt(schoolId));
            user.put("school_name", school.get("name"));
            // the school becomes the user's scene: the answer carries its skin, as the login's does
            ShellRoutes.enterScene(server, user, "school", schoolId, (String) school.get("name"));
        }
        // every other field the profile screens send, but none the server alone keeps
        for (Map.Entry<String, String> field : call.form.entrySet()) {
            if (!KEPT_BY_SERVER.contains(field.getKey()) && !field.getKey().equals("school_id")) user.put(field.getKey(), field.getValue());
        }
        return AppServer.ok(server.publicUser(user));
    }
}
