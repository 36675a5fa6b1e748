/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the order form, orders and their states, riders, evaluations and tips.
 */
package chiefserver;

final class Orders {
    private Orders() {
    }

    static void routes(ChiefServer s) {
    }
}
