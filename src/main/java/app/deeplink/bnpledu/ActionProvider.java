package app.deeplink.bnpledu;

import dagger.internal.Factory;

public final class ActionProvider implements Factory {
    @Override
    public final Object get() {
        // Each call builds a new MibeRaParamsSource, so no instance is shared.
        return new MibeRaParamsSource();
    }

    public static final class InstanceHolder {
        public static final ActionProvider INSTANCE = new ActionProvider();
    }
}
