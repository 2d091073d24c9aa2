// Stand-in backend (tests only): the ops of the home tab, toy rooms, the live room and the 3D game.
package stub.backend;

final class HomeOps {
    private HomeOps() {}

    static void register() {
    }
}
