/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(AppServer server) {
    }
}
