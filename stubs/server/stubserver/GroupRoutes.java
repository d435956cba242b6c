/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register(AppServer server) {
    }
}
