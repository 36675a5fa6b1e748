/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of a store page: its goods, evaluations, the cart per store, collections and reports.
 */
package chiefserver;

final class Stores {
    private Stores() {
    }

    static void routes(ChiefServer s) {
    }
}
