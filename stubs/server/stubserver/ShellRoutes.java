/*
 * Part of the replacement of the app's backend (see AppServer): what the app shell asks for —
 * the main screens' tabs, the update check, scenes and skins.
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShellRoutes {

    private ShellRoutes() {
    }

    static void register(AppServer server) {
        // the update check: the newest of the releases an administrator published
        server.route("GET", "api/release/android", false, call -> AppServer.ok(newestRelease(server)));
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
