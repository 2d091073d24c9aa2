// Stand-in backend (tests only): the ops of recharge, help-pay, VIP and payment results.
package stub.backend;

final class PayOps {
    private PayOps() {}

    static void register() {
    }
}
