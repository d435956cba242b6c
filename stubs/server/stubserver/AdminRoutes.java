/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class AdminRoutes {

    private AdminRoutes() {
    }

    static void register(AppServer server) {
    }
}
