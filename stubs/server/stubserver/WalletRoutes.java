/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(AppServer server) {
    }
}
