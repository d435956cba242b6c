/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class CircleRoutes {

    private CircleRoutes() {
    }

    static void register(AppServer server) {
    }
}
