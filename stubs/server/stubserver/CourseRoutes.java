/*
 * Part of the replacement of the app's backend (see AppServer).
 */
package stubserver;

final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(AppServer server) {
    }
}
