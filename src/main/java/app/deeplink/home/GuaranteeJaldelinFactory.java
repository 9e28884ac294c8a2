package app.deeplink.home;

/**
 * Each get() returns a new GuaranteeJaldelinDeepLink. The shared factory lives in InstanceHolder.
 */
public final class GuaranteeJaldelinFactory implements app.savings5.Provider2 {
    @Override
    public final Object get() {
        return new GuaranteeJaldelinDeepLink();
    }

    public static final class InstanceHolder {
        public static final GuaranteeJaldelinFactory INSTANCE = new GuaranteeJaldelinFactory();
    }
}
