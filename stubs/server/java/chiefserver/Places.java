/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of addresses and the rider and store applications.
 */
package chiefserver;

final class Places {
    private Places() {
    }

    static void routes(ChiefServer s) {
    }
}
