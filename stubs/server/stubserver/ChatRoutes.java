/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(AppServer server) {
    }
}
