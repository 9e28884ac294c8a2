package app.deeplink.bnpledu;

import Ou.d_2;

public final class ActionProvider implements d_2 {
    @Override
    public final Object get() {
        // Each call builds a new MibeRaParamsSource, so no instance is shared.
        return new MibeRaParamsSource();
    }

    public static final class InstanceHolder {
        public static final ActionProvider INSTANCE = new ActionProvider();
    }
}
