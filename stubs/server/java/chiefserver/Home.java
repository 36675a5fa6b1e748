/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the home tab: store lists, recommendations, hot stores, guesses, search.
 */
package chiefserver;

final class Home {
    private Home() {
    }

    static void routes(ChiefServer s) {
    }
}
