// Stand-in backend (tests only): the ops of my toys, shipping, red packets and invites.
package stub.backend;

final class RedbagOps {
    private RedbagOps() {}

    static void register() {
    }
}
