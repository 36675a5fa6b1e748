/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the wallet: records, top-ups, withdrawals, red packets, vouchers and VIP.
 */
package chiefserver;

final class Wallet {
    private Wallet() {
    }

    static void routes(ChiefServer s) {
    }
}
