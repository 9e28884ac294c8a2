package paths2;

import inject.Provider2;

public final class TaaUpsellDetailsNavigatorProvider implements Provider2 {

    @Override
    public final Object get() {
        return new TaaUpsellDetailsNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final TaaUpsellDetailsNavigatorProvider INSTANCE = new TaaUpsellDetailsNavigatorProvider();
    }
}
