/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class CardRoutes {

    private CardRoutes() {
    }

    static void register(AppServer server) {
    }
}
