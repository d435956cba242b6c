/*
 * Part of the replacement of the app's backend (see AppServer): what the app shell asks for —
 * the main screens' tabs, the update check, scenes and skins.
 *
 * Scenes: a user is in one school (its "sid") and one company ("company_id") at a time, chosen
 * among the schools and companies it belongs to. Each school or company has a style (seed
 * "scene_styles", else style 1); a style's skin package is built here from its description (seed
 * "styles") in the format the app's ChangeSkin replacement reads: a zip holding "skin.properties"
 * ("color.NAME=#RRGGBB", "integer.NAME=N"; skin_mode 2 is template1), served as a file under cdn/.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ShellRoutes {

    private ShellRoutes() {
    }

    static void register(AppServer server) {
        // the update check: the newest of the releases an administrator published
        server.route("GET", "api/release/android", false, call -> AppServer.ok(newestRelease(server)));
        // the schools the user belongs to, and the companies it has joined
        server.route("GET", "api/school/user", true, call -> AppServer.ok(AppServer.list(userSchools(server, call.user))));
        server.route("GET", "api/company/user", true, call -> {
            String uid = call.param("uid") == null ? String.valueOf(call.user.get("uid")) : call.param("uid");
            return AppServer.ok(AppServer.list(AppServer.page(companyUsers(server, uid), call)));
        });
        // switch the user's school or company: it becomes the user's scene, with its skin
        server.route("POST", "api/scene/switch", true, call -> switchScene(server, call));
    }

    /** The schools the user belongs to: the one of its profile and those it was added to. */
    static List<Map<String, Object>> userSchools(AppServer server, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        ids.add(AppServer.number(user.get("school_id")));
        synchronized (server.seed) {
            for (Map<String, Object> member : server.seed.get("school_users")) {
                if (AppServer.number(member.get("uid")).equals(AppServer.number(user.get("uid")))) ids.add(AppServer.number(member.get("school_id")));
            }
            for (Map<String, Object> school : server.seed.get("schools")) {
                String id = AppServer.number(school.get("id"));
                if (!ids.contains(id)) continue;
                Map<String, Object> style = styleOf(server, "school", id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", found.size() + 1);
                item.put("uid", Integer.parseInt(AppServer.number(user.get("uid"))));
                item.put("school_id", Integer.parseInt(id));
                item.put("school_name", school.get("name"));
                item.put("style_id", style.get("id"));
                item.put("style_code", style.get("style_code"));
                item.put("template_id", style.get("template_id"));
                item.put("apk_file", skinUrl(server, style));
                item.put("apk_md5", skinMd5(server, style));
                item.put("state", 1);
                found.add(item);
            }
        }
        return found;
    }

    /** The companies the user (by uid) has joined. */
    static List<Map<String, Object>> companyUsers(AppServer server, String uid) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (server.seed) {
            for (Map<String, Object> member : server.seed.get("company_users")) {
                if (AppServer.number(member.get("uid")).equals(uid)) found.add(member);
            }
        }
        return found;
    }

    private static AppServer.Answer switchScene(AppServer server, AppServer.Call call) {
        String tid = call.param("tid");
        String type = call.param("type");
        Map<String, Object> user = call.user;
        String name = null;
        if ("school".equals(type)) {
            for (Map<String, Object> school : userSchools(server, user)) {
                if (AppServer.number(school.get("school_id")).equals(tid)) name = (String) school.get("school_name");
            }
            if (name == null) return AppServer.refuse("403", "你不属于这个学校");
            user.put("sid", Integer.parseInt(tid));
        } else if ("company".equals(type)) {
            for (Map<String, Object> company : companyUsers(server, AppServer.number(user.get("uid")))) {
                if (AppServer.number(company.get("company_id")).equals(tid)) name = (String) company.get("company_name");
            }
            if (name == null) return AppServer.refuse("403", "你不是这个公司的员工");
            user.put("company_id", Integer.parseInt(tid));
        } else {
            return AppServer.refuse("422", "未知的场景类型");
        }
        return AppServer.ok(enterScene(server, user, type, tid, name));
    }

    /** Makes the school or company the user's scene; returns its style as CutSchoolResult. */
    static Map<String, Object> enterScene(AppServer server, Map<String, Object> user, String type, String tid, String name) {
        user.put("scene_name", name);
        Map<String, Object> style = styleOf(server, type, tid);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("style_id", style.get("id"));
        result.put("style_code", style.get("style_code"));
        result.put("style_color", style.get("style_color"));
        result.put("template_id", style.get("template_id"));
        result.put("template_code", style.get("template_code"));
        result.put("apk_file", skinUrl(server, style));
        result.put("apk_md5", skinMd5(server, style));
        result.put("is_inside", 1);
        // the login hands the user its scene's skin again
        user.put("style_code", result.get("style_code"));
        user.put("apk_file", result.get("apk_file"));
        user.put("apk_md5", result.get("apk_md5"));
        return result;
    }

    /**
     * Adds the user to the school and puts it there (its sid) as an administrator would, with the
     * school's skin.
     */
    public static void placeInSchool(AppServer server, Map<String, Object> user, int schoolId) {
        synchronized (server.seed) {
            addSchoolUser(server, user, schoolId);
            for (Map<String, Object> school : server.seed.get("schools")) {
                if (AppServer.number(school.get("id")).equals(String.valueOf(schoolId))) {
                    user.put("sid", schoolId);
                    enterScene(server, user, "school", String.valueOf(schoolId), (String) school.get("name"));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no school " + schoolId);
    }

    /** The style of the school or company (seed "scene_styles"), else style 1. */
    static Map<String, Object> styleOf(AppServer server, String type, String tid) {
        String styleId = "1";
        synchronized (server.seed) {
            for (Map<String, Object> scene : server.seed.get("scene_styles")) {
                if (type.equals(scene.get("type")) && AppServer.number(scene.get("tid")).equals(tid)) styleId = AppServer.number(scene.get("style_id"));
            }
            for (Map<String, Object> style : server.seed.get("styles")) {
                if (AppServer.number(style.get("id")).equals(styleId)) return style;
            }
        }
        throw new IllegalStateException("no style " + styleId);
    }

    static String skinUrl(AppServer server, Map<String, Object> style) {
        skin(server, style);
        return server.url() + "cdn/" + skinKey(style);
    }

    /** The MD5 of the package as built (what the app checks its download against). */
    static String skinMd5(AppServer server, Map<String, Object> style) {
        skin(server, style);
        return (String) style.get("apk_md5");
    }

    private static String skinKey(Map<String, Object> style) {
        return "skin/" + style.get("style_code") + ".zip";
    }

    /** The style's skin package, built once from its description and kept with the served files. */
    @SuppressWarnings("unchecked")
    static byte[] skin(AppServer server, Map<String, Object> style) {
        return server.files.computeIfAbsent(skinKey(style), key -> {
            StringBuilder description = new StringBuilder();
            description.append("integer.skin_mode=").append(AppServer.number(style.get("skin_mode"))).append('\n');
            description.append("integer.skin_style=").append(AppServer.number(style.get("skin_style"))).append('\n');
            for (Map.Entry<String, Object> color : ((Map<String, Object>) style.get("colors")).entrySet()) {
                description.append("color.").append(color.getKey()).append('=').append(color.getValue()).append('\n');
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                ZipEntry entry = new ZipEntry("skin.properties");
                entry.setTime(0);
                zip.putNextEntry(entry);
                zip.write(description.toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            style.put("apk_md5", AppServer.md5(bytes.toByteArray()));
            return bytes.toByteArray();
        });
    }

    /** Adds the user to a school beside the one of its profile, as the school would. */
    public static void addSchoolUser(AppServer server, Map<String, Object> user, int schoolId) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uid", user.get("uid"));
        member.put("school_id", schoolId);
        synchronized (server.seed) {
            server.seed.get("school_users").add(member);
        }
    }

    /** Makes the user an employee of a company, as the company's administrator would; returns the record. */
    public static Map<String, Object> addCompanyUser(AppServer server, Map<String, Object> user, int companyId,
                                                     String companyName, String position) {
        Map<String, Object> member = new LinkedHashMap<>();
        synchronized (server.seed) {
            List<Map<String, Object>> members = server.seed.get("company_users");
            member.put("id", members.size() + 1);
            member.put("uid", Integer.parseInt(AppServer.number(user.get("uid"))));
            member.put("sid", user.get("sid"));
            member.put("company_id", companyId);
            member.put("company_name", companyName);
            member.put("position", position);
            member.put("entry_time", (int) (System.currentTimeMillis() / 1000));
            member.put("ctime", (int) (System.currentTimeMillis() / 1000));
            member.put("utime", (int) (System.currentTimeMillis() / 1000));
            member.put("state", 1);
            members.add(member);
        }
        return member;
    }

    /** The release with the highest version_code (of equals, the one published last). */
    static Map<String, Object> newestRelease(AppServer server) {
        synchronized (server.seed) {
            Map<String, Object> newest = null;
            for (Map<String, Object> release : server.seed.get("releases")) {
                if (newest == null || ((Number) release.get("version_code")).longValue()
                        >= ((Number) newest.get("version_code")).longValue()) {
                    newest = release;
                }
            }
            return newest;
        }
    }

    /** Withdraws every release, as an administrator would. */
    public static void withdrawReleases(AppServer server) {
        synchronized (server.seed) {
            server.seed.get("releases").clear();
        }
    }

    /** Publishes a release as an administrator would; returns it. */
    public static Map<String, Object> publishRelease(AppServer server, int versionCode, String versionName,
                                                     String downloadUrl, String description, boolean force) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("version_code", versionCode);
        release.put("version_name", versionName);
        release.put("download_url", downloadUrl);
        release.put("description", description);
        release.put("is_force", force ? 1 : 0);
        synchronized (server.seed) {
            List<Map<String, Object>> releases = server.seed.get("releases");
            releases.add(release);
        }
        return release;
    }
}
