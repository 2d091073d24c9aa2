// Stand-in backend (tests only): the ops of the mall and the personal pages.
package stub.backend;

final class MallOps {
    private MallOps() {}

    static void register() {
    }
}
