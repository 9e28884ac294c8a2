package torvetix;

import app.savings5.Provider2;

public final class CalvaFenPagePathFactoryProvider implements Provider2 {

    public static final class Holder {
        public static final CalvaFenPagePathFactoryProvider instance = new CalvaFenPagePathFactoryProvider();
    }

    @Override
    public final Object get() {
        // Each call returns a new factory; only the provider is shared, through Holder.
        return new CalvaFenPagePathFactory();
    }
}
