package app.deeplink.limits;

import app.savings5.ObjectProvider;

public final class ActionProviderFactory implements ObjectProvider {

    public static final class InstanceHolder {
        /**
         * Created once, on first use of InstanceHolder, through class initialization.
         */
        public static final ActionProviderFactory instance = new ActionProviderFactory();
    }

    @Override
    public final Object get() {
        return new SpendLimitsActionProvider();
    }
}
