/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the My tab: collections, footprints, comments, messages, sessions, Q&A and profile.
 */
package chiefserver;

final class My {
    private My() {
    }

    static void routes(ChiefServer s) {
    }
}
