// Stand-in backend (tests only): the ops of the fancy tab and the mini-games.
package stub.backend;

final class FancyOps {
    private FancyOps() {}

    static void register() {
    }
}
