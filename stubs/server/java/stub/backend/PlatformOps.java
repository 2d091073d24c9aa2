// Stand-in backend (tests only): the ops of share rewards and the log upload.
package stub.backend;

final class PlatformOps {
    private PlatformOps() {}

    static void register() {
    }
}
