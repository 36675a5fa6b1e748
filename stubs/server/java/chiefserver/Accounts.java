/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of accounts: sign-in, registration, passwords, QQ and WeChat sign-in.
 */
package chiefserver;

final class Accounts {
    private Accounts() {
    }

    static void routes(ChiefServer s) {
    }
}
