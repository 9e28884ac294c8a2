package app.deeplink.home;

/**
 * Each get() returns a new GuaranteeJaldelinDeepLink. The shared factory lives in InstanceHolder.
 */
public final class GuaranteeJaldelinFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new GuaranteeJaldelinDeepLink();
    }

    public static final class InstanceHolder {
        public static final GuaranteeJaldelinFactory INSTANCE = new GuaranteeJaldelinFactory();
    }
}
